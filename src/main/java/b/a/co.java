/*
 * An empty interface; Profile keeps one instance in coHandler.
 */
package b.a;

public interface co {
}
