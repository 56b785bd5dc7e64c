package app.table;

import b.graph.Edge;
import b.graph.Graph;

class NodeRemoval extends UndoStep {
   Edge arc;
   Graph node;

   NodeRemoval(Graph node, Edge edge) {
      this.arc = edge;
      this.node = node;
   }

   /**
    * Reversing an edge twice restores it, so undo and redo are the same call.
    */
   public void undo() {
      this.node.reverseEdge(this.arc);
   }

   public void redo() {
      this.node.reverseEdge(this.arc);
   }
}
