/*
 * Declares no methods; Profile keeps one instance in hHHandler.
 */
package b.a;

public interface hH {
}
