/*
 * A point read through two getters, so implementations may compute it.
 */
package b.util;

public interface Position {
   double getX();

   double getY();
}
