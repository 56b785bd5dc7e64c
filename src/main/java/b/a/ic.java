/*
 * Declares no methods; Profile keeps one instance in icHandler.
 */
package b.a;

public interface ic {
}
