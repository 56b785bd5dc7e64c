/*
 * Undo step that moves a node between two realizers: undo installs the first and redo the second,
 * each finding the node and graph through the realizer being replaced.
 */
package app.table;

import b.graph.Node;

class EndpointSwap extends UndoStep {
   NodeRealizer first;
   NodeRealizer second;
   private boolean swap;

   EndpointSwap(NodeRealizer first, NodeRealizer second, boolean swap) {
      this.swap = swap;
      this.first = first;
      this.second = second;
   }

   public void undo() {
      Node node = this.second.getNode();
      ViewGraph graph = (ViewGraph)node.getGraph();
      // When swap is set, the outgoing realizer's content is copied onto the incoming one, so the
      // content carries over across the switch.
      if(this.swap) {
         this.first.setContent(this.second.getContent());
      }

      graph.setRealizer(node, this.first);
   }

   public void redo() {
      Node node = this.first.getNode();
      ViewGraph graph = (ViewGraph)node.getGraph();
      if(this.swap) {
         this.second.setContent(this.first.getContent());
      }

      graph.setRealizer(node, this.second);
   }
}
