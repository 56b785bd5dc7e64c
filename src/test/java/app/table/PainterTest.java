/*
 * Checks DelegatingPainter and ImageWidget against a recording PaintSource. Painting turns the
 * source active and afterwards restores its earlier flag, and bounds come from updateBounds.
 * ImageWidget draws its image at its inner painter's current bounds and forwards previews to it.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class PainterTest {
   /**
    * Records the flag seen during paint and a copy of the rectangle it was handed, then overwrites
    * that rectangle with its own bounds.
    */
   static final class Source implements PaintSource {
      boolean active;
      boolean activeWhilePainting;
      Rectangle bounds = new Rectangle(80, 0, 40, 20);
      Rectangle handed;

      public boolean isActive() {
         return this.active;
      }

      public void setActive(boolean active) {
         this.active = active;
      }

      public void paint(Graphics2D g) {
         this.activeWhilePainting = this.active;
      }

      public void updateBounds(Rectangle bounds) {
         this.handed = new Rectangle(bounds);
         bounds.setBounds(this.bounds);
      }
   }

   @Test
   public void delegatingPainterForcesActiveAndRestores() {
      Source source = new Source();
      DelegatingPainter painter = new DelegatingPainter(source);
      // A null Graphics2D is enough because Source.paint never draws.
      painter.paint(null);
      assertTrue(source.activeWhilePainting);
      // The source started inactive, so the flag must be back to false after painting.
      assertFalse(source.active);
      // Starting active shows that restoring keeps the earlier value rather than always clearing
      // it.
      source.active = true;
      source.activeWhilePainting = false;
      painter.paint(null);
      assertTrue(source.activeWhilePainting);
      assertTrue(source.active);
   }

   @Test
   public void delegatingPainterResetsOnlyTheSizeBeforeAnUpdate() {
      Source source = new Source();
      DelegatingPainter painter = new DelegatingPainter(source);
      assertEquals(new Rectangle(80, 0, 40, 20), painter.getBounds());
      painter.getBounds();
      // On the second query the handed rectangle still holds the earlier location 80,0, but its
      // size was reset to -1 by -1 before updateBounds.
      assertEquals(new Rectangle(80, 0, -1, -1), source.handed);
   }

   @Test
   public void imageWidgetCentresTheImageOnItsInnerPainter() {
      Source source = new Source();
      BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      g.setColor(Color.RED);
      g.fillRect(0, 0, 40, 20);
      g.dispose();
      ImageWidget widget = new ImageWidget(new DelegatingPainter(source), image, new Rectangle(0, 0, 40, 20));
      // The widget's bounds follow the inner painter, not the image rectangle at 0,0.
      assertEquals(new Rectangle(80, 0, 40, 20), widget.getBounds());
      // Moving the source moves the widget on its next query.
      source.bounds = new Rectangle(130, 50, 40, 20);
      assertEquals(new Rectangle(130, 50, 40, 20), widget.getBounds());

      BufferedImage canvas = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
      g = canvas.createGraphics();
      widget.paint(g);
      g.dispose();
      // The 40 by 20 red image must cover x from 130 to 169 and y from 50 to 69 exactly; the
      // pixels just past either corner stay transparent, which is 0.
      assertEquals(Color.RED.getRGB(), canvas.getRGB(130, 50));
      assertEquals(Color.RED.getRGB(), canvas.getRGB(169, 69));
      assertEquals(0, canvas.getRGB(129, 50));
      assertEquals(0, canvas.getRGB(170, 69));
   }

   @Test
   public void imageWidgetPreviewsThroughItsInnerPainter() {
      final boolean[] previewed = new boolean[1];
      Painter inner = new Painter() {
         public void paint(Graphics2D g) {
         }

         public void paintPreview(Graphics2D g) {
            previewed[0] = true;
         }

         public Rectangle getBounds() {
            return new Rectangle();
         }
      };
      // A null image and null graphics suffice because only the inner painter's preview is
      // checked.
      new ImageWidget(inner, null, new Rectangle()).paintPreview(null);
      assertTrue(previewed[0]);
   }
}
