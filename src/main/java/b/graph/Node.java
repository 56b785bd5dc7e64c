/*
 * A node that knows only the graph that created it.
 */
package b.graph;

public class Node {
   private final Graph graph;

   Node(Graph graph) {
      this.graph = graph;
   }

   public Graph getGraph() {
      return this.graph;
   }
}
