/*
 * A CopyFactory that makes bare copies: each node becomes a fresh node of the given graph and each
 * arc a new edge between the given ends. begin and finish do nothing, and getStart returns a new
 * empty graph.
 */
package app.table;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import b.util.CopyFactory;
import java.util.Map;

class DefaultCopyFactory implements CopyFactory {
   public Node visitNode(Graph graph, Node node) {
      return graph.createNode();
   }

   public Edge visitArc(Graph graph, Node source, Node target, Edge edge) {
      return graph.createEdge(source, target);
   }

   public Graph getStart() {
      return new Graph();
   }

   public void begin(Graph first, Graph second) {
   }

   public void finish(Graph first, Graph second, Map nodeMap, Map arcMap) {
   }
}
