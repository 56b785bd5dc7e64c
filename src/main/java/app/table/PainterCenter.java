/*
 * Adapts a Painter to a Position. Nothing is cached, so moving the painter moves this point too;
 * getX and getY each call getBounds separately.
 */
package app.table;

import b.util.Position;

/**
 * The centre of a painter's bounds, read on every call.
 */
final class PainterCenter implements Position {
   private final Painter painter;

   PainterCenter(Painter painter) {
      this.painter = painter;
   }

   public double getX() {
      return this.painter.getBounds().getCenterX();
   }

   public double getY() {
      return this.painter.getBounds().getCenterY();
   }
}
