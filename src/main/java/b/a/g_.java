/*
 * An empty interface; Profile keeps one instance in gHandler.
 */
package b.a;

public interface g_ {
}
