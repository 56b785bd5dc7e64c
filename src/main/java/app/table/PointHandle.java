/*
 * Node realizer that paints nothing and snaps edge intersections to its centre when the queried
 * point lies inside it.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

final class PointHandle extends NodeRealizer {
   PointHandle() {
   }

   PointHandle(NodeRealizer copy) {
      super(copy);
   }

   public NodeRealizer createCopy(NodeRealizer other) {
      return new PointHandle(other);
   }

   public boolean findIntersection(double x, double y, double width, double height, Point2D intersection) {
      // A point inside the node resolves to the exact centre, so a node centred at (50,50) yields
      // (50,50); points outside use the inherited computation.
      if(this.contains(x, y)) {
         intersection.setLocation(this.getCenterX(), this.getCenterY());
         return true;
      } else {
         return super.findIntersection(x, y, width, height, intersection);
      }
   }

   protected void paintNode(Graphics2D g) {
   }
}
