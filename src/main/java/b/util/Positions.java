/*
 * Makes a fixed Position; the captured coordinates cannot change after create returns.
 */
package b.util;

public class Positions {
   public static Position create(final double x, final double y) {
      return new Position() {
         public double getX() {
            return x;
         }

         public double getY() {
            return y;
         }
      };
   }
}
