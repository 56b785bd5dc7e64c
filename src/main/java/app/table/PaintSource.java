/*
 * Exposes an active flag, painting and bounds; the painter tests show DelegatingPainter forcing
 * the flag on while painting.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * What a DelegatingPainter paints; its implementations come from the library's callers.
 */
interface PaintSource {
   boolean isActive();

   void setActive(boolean active);

   void paint(Graphics2D g);

   /**
    * Writes this source's bounds into the rectangle.
    */
   void updateBounds(Rectangle bounds);
}
