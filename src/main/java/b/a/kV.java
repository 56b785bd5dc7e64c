/*
 * Declares no methods; Profile keeps one instance in kVHandler.
 */
package b.a;

public interface kV {
}
