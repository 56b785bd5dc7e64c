/*
 * Reads a value by element; NodeMap and EdgeMap implement it.
 */
package b.graph;

public interface DataProvider {
   Object get(Object key);
}
