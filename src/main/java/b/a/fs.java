/*
 * Declares no methods; Profile keeps it in bendHandler, and register requires it.
 */
package b.a;

public interface fs {
}
