/*
 * Turns a subclass's exclusion rule into a Filter bound to one graph.
 */
package app.table;

import b.util.Filter;

/**
 * Decides which elements are excluded for a graph; the rule is the subclass's.
 */
abstract class ExclusionPolicy {
   abstract boolean excludes(Object element, ViewGraph graph);

   /**
    * Static entry that calls the policy's excludes; a null policy throws NullPointerException.
    */
   static boolean isExcluded(ExclusionPolicy policy, Object element, ViewGraph graph) {
      return policy.excludes(element, graph);
   }

   /**
    * The test expects the filter to reject exactly what excludes returns true for, called with
    * this graph.
    */
   Filter createFilter(ViewGraph graph) {
      return new ExcludeFilter(this, graph);
   }
}
