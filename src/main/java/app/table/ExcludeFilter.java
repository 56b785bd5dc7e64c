/*
 * Accepts exactly those elements that the owning ExclusionPolicy does not report as excluded for
 * the bound graph.
 */
package app.table;

import b.util.Filter;

class ExcludeFilter implements Filter {
   private final ExclusionPolicy owner;
   private final ViewGraph graph;

   ExcludeFilter(ExclusionPolicy owner, ViewGraph graph) {
      this.owner = owner;
      this.graph = graph;
   }

   public boolean accept(Object element) {
      return !ExclusionPolicy.isExcluded(this.owner, element, this.graph);
   }
}
