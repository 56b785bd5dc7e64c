/*
 * Declares no methods; Profile keeps one instance in amHandler.
 */
package b.a;

public interface am {
}
