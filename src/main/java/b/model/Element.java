/*
 * An empty interface declaring no methods for implementers to supply.
 */
package b.model;

public interface Element {
}
