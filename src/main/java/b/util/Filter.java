/*
 * Accepts or rejects one element; ExclusionPolicy builds these per graph.
 */
package b.util;

public interface Filter {
   boolean accept(Object element);
}
