/*
 * An empty interface; Profile keeps one instance in hlHandler.
 */
package b.a;

public interface hl {
}
