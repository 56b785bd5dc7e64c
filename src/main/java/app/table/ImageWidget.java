/*
 * Paints a fixed image centred on a position taken from another painter, and hands preview
 * painting to that painter.
 */
package app.table;

import b.util.Position;
import b.util.Positions;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImageWidget implements Painter {
   private final Painter inner;
   private final BufferedImage image;
   private final Rectangle bounds;
   private final Position center;
   private Position position;

   ImageWidget(Painter inner, BufferedImage image, Rectangle bounds) {
      this.inner = inner;
      this.image = image;
      // The caller's rectangle is copied, so later changes to it can't move this widget;
      // afterwards only x and y are rewritten.
      this.bounds = new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);
      // Half the width and height: a 40x20 rectangle gives an offset of (20,10), which is
      // subtracted from the position to centre the image.
      this.center = Positions.create(bounds.getWidth() * 0.5D, bounds.getHeight() * 0.5D);
      this.position = new PainterCenter(inner);
   }

   int getWidth() {
      return this.bounds.width;
   }

   int getHeight() {
      return this.bounds.height;
   }

   public void paint(Graphics2D g) {
      Rectangle bounds = this.getBounds();
      g.drawImage(this.image, bounds.x, bounds.y, null);
   }

   public void paintPreview(Graphics2D g) {
      this.inner.paintPreview(g);
   }

   public Rectangle getBounds() {
      // Recomputed on each call from the current position, for example x 100 minus 20 gives 80;
      // the int cast truncates toward zero, and callers share this returned rectangle.
      this.bounds.x = (int)(this.position.getX() - this.center.getX());
      this.bounds.y = (int)(this.position.getY() - this.center.getY());
      return this.bounds;
   }

   static BufferedImage getImage(ImageWidget widget) {
      return widget.image;
   }
}
