/*
 * Checks PointHandle.findIntersection on the box at (10,20) sized 10 by 20, whose centre is
 * (15,30).
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import org.junit.Test;

public class PointHandleTest {
   @Test
   public void edgesMeetAtTheCentreForPointsInside() {
      PointHandle handle = new PointHandle();
      handle.x = 10.0D;
      handle.y = 20.0D;
      handle.width = 10.0D;
      handle.height = 20.0D;
      Point2D result = new Point2D.Double();
      // With the first end inside, the expected result is the box's centre (15,30), not the border
      // point (20,21) that NodeRealizer computes.
      assertTrue(handle.findIntersection(11.0D, 21.0D, 50.0D, 21.0D, result));
      assertEquals(new Point2D.Double(15.0D, 30.0D), result);
      // From outside the inherited computation crosses the border toward the point inside.
      assertTrue(handle.findIntersection(15.0D, 0.0D, 15.0D, 30.0D, result));
      // The inner end is (15,30) and dy is -30, so t = (20-30)/-30 = 1/3, which gives (15,20).
      assertEquals(new Point2D.Double(15.0D, 20.0D), result);
      // The line y=0 lies wholly above the box, so both ends are outside and no point is reported.
      assertFalse(handle.findIntersection(0.0D, 0.0D, 50.0D, 0.0D, result));
   }
}
