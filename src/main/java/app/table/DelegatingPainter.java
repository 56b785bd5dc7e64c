/*
 * Adapts a PaintSource to the Painter interface: previews draw nothing, and a full paint forces
 * the source active only while it draws.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class DelegatingPainter implements Painter {
   private final PaintSource delegate;
   private final Rectangle bounds;

   DelegatingPainter(PaintSource delegate) {
      this.delegate = delegate;
      this.bounds = new Rectangle();
   }

   public void paintPreview(Graphics2D g) {
   }

   public void paint(Graphics2D g) {
      boolean oldState = this.delegate.isActive();
      this.delegate.setActive(true);
      this.delegate.paint(g);
      this.delegate.setActive(oldState);
   }

   public Rectangle getBounds() {
      // The bounds rectangle is reused and returned on every call, and its size is reset to -1
      // first, so any dimension the source leaves untouched reads -1 rather than a stale value.
      this.bounds.width = -1;
      this.bounds.height = -1;
      this.delegate.updateBounds(this.bounds);
      return this.bounds;
   }
}
