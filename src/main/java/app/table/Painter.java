/*
 * Something that paints, paints a preview and reports its bounds.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface Painter {
   void paint(Graphics2D g);

   void paintPreview(Graphics2D g);

   Rectangle getBounds();
}
