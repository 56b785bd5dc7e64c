/*
 * An empty interface; Profile keeps one instance in dVHandler.
 */
package b.a;

public interface dV {
}
