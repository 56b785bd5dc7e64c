/*
 * An empty interface; Profile keeps one instance in juHandler.
 */
package b.a;

public interface ju {
}
