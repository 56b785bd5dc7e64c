/*
 * Declares no methods; Profile keeps it in pathCalculator, and register requires it.
 */
package b.a;

public interface b3 {
}
