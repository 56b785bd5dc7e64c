/*
 * Declares no methods; Profile keeps one instance in bJHandler.
 */
package b.a;

public interface bJ {
}
