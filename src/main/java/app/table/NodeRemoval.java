/*
 * Undo step that reverses one edge; undo and redo both reverse it, because reversing twice
 * restores the first direction.
 */
package app.table;

import b.graph.Edge;
import b.graph.Graph;

class NodeRemoval extends UndoStep {
   Edge arc;
   Graph graph;

   NodeRemoval(Graph graph, Edge edge) {
      this.arc = edge;
      this.graph = graph;
   }

   public void undo() {
      this.graph.reverseEdge(this.arc);
   }

   public void redo() {
      this.graph.reverseEdge(this.arc);
   }
}
