/*
 * A marker interface with no methods; Profile holds one zHandler.
 */
package b.a;

public interface Z {
}
