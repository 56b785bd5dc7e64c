/*
 * Creates nodes and edges. Only edges are stored, in creation order, and creating a node records
 * nothing in the graph. reverseEdge swaps an edge's ends in place.
 */
package b.graph;

public class Graph {
   private final EdgeList edges = new EdgeList();

   public Node createNode() {
      return new Node(this);
   }

   public Edge createEdge(Node source, Node target) {
      Edge edge = new Edge(source, target);
      this.edges.add(edge);
      return edge;
   }

   public EdgeCursor edges() {
      return this.edges.edges();
   }

   public void reverseEdge(Edge edge) {
      Node source = edge.source;
      edge.source = edge.target;
      edge.target = source;
   }
}
