/*
 * Checks that the filter built by createFilter inverts the policy's answer and passes the policy
 * the graph it was built for.
 */
package app.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b.graph.Node;
import b.util.Filter;
import org.junit.Test;

public class ExclusionPolicyTest {
   @Test
   public void filterAcceptsWhatThePolicyDoesNotExclude() {
      final ViewGraph graph = new ViewGraph();
      final Node excluded = graph.createNode();
      // A one-slot array lets the anonymous policy record the graph it was asked about.
      final ViewGraph[] asked = new ViewGraph[1];
      ExclusionPolicy policy = new ExclusionPolicy() {
         boolean excludes(Object element, ViewGraph graph) {
            asked[0] = graph;
            return element == excluded;
         }
      };
      Filter filter = policy.createFilter(graph);
      assertFalse(filter.accept(excluded));
      // A fresh node is not the excluded one, so the filter must accept it.
      assertTrue(filter.accept(graph.createNode()));
      assertSame(graph, asked[0]);
   }
}
