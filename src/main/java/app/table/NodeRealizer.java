/*
 * Holds a node's box as a top-left corner (x, y) with a width and height, plus an opaque content
 * object. It answers geometric questions about the box: its centre, whether a point lies inside,
 * and where a segment crosses the border. Subclasses supply copying and painting.
 */
package app.table;

import b.graph.Node;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The box that shows one node.
 */
abstract class NodeRealizer {
   static boolean abortFlag;
   /**
    * Top-left corner; the centre getters add half of width and height to it.
    */
   double x;
   double y;
   double width;
   double height;
   /**
    * Set by ViewGraph.setRealizer; the copy constructor leaves it null.
    */
   Node node;
   private Object content;

   NodeRealizer() {
   }

   /**
    * Copies position, size and the content reference.
    */
   NodeRealizer(NodeRealizer copy) {
      this.x = copy.x;
      this.y = copy.y;
      this.width = copy.width;
      this.height = copy.height;
      this.content = copy.content;
   }

   public abstract NodeRealizer createCopy(NodeRealizer other);

   protected abstract void paintNode(Graphics2D g);

   Node getNode() {
      return this.node;
   }

   Object getContent() {
      return this.content;
   }

   void setContent(Object content) {
      this.content = content;
   }

   double getCenterX() {
      return this.x + this.width * 0.5D;
   }

   double getCenterY() {
      return this.y + this.height * 0.5D;
   }

   /**
    * The border counts as inside.
    */
   boolean contains(double x, double y) {
      return x >= this.x && x <= this.x + this.width && y >= this.y && y <= this.y + this.height;
   }

   /**
    * Stores where the segment crosses the border; false when both ends lie on the same side of it.
    */
   public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
      // Exactly one end must be inside. Two inside ends or two outside ends both return false, so
      // a segment passing straight through the box is not reported.
      boolean inside = this.contains(x1, y1);
      if(inside == this.contains(x2, y2)) {
         return false;
      } else {
         double innerX = inside?x1:x2;
         double innerY = inside?y1:y2;
         // Direction from the inside end toward the outside end, so t running from 0 to 1 walks
         // outward.
         double dx = (inside?x2:x1) - innerX;
         double dy = (inside?y2:y1) - innerY;
         // Starting at 1 keeps the result from going past the outside end.
         double t = 1.0D;
         if(dx != 0.0D) {
            // Fraction at which the segment reaches the vertical side it heads for. For the box
            // (10,20) sized 10 by 20, going from (11,21) to (50,21): dx is 39 and t = (20-11)/39,
            // which puts the point at (20,21).
            t = Math.min(t, ((dx > 0.0D?this.x + this.width:this.x) - innerX) / dx);
         }

         if(dy != 0.0D) {
            // The smaller of the two side fractions is the side reached first, and that is where
            // the segment exits.
            t = Math.min(t, ((dy > 0.0D?this.y + this.height:this.y) - innerY) / dy);
         }

         result.setLocation(innerX + t * dx, innerY + t * dy);
         return true;
      }
   }
}
