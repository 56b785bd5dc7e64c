/*
 * A directed edge. Its ends are package-visible so that Graph.reverseEdge can swap them in place.
 */
package b.graph;

public class Edge {
   Node source;
   Node target;

   Edge(Node source, Node target) {
      this.source = source;
      this.target = target;
   }

   public Node source() {
      return this.source;
   }

   public Node target() {
      return this.target;
   }
}
