/*
 * Declares no methods; Profile keeps one instance in fAHandler.
 */
package b.a;

public interface fA {
}
