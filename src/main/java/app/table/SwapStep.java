/*
 * Undo step that exchanges the node the router stores for a node list with the node held here, so
 * undo and redo are the same toggle.
 */
package app.table;

import b.a.routing.Router;
import b.graph.Node;
import b.graph.NodeList;

class SwapStep extends UndoStep {
   NodeList list;
   Node node;
   final Router router;

   SwapStep(Node node, NodeList list, Router router) {
      this.node = node;
      this.list = list;
      this.router = router;
   }

   public void undo() {
      // The node the router currently returns for the list's first node is saved before being
      // replaced, so the next call puts it back.
      Node previous = this.router.lookupNode(this.list.firstNode());
      this.router.setNode(this.list, this.node);
      this.node = previous;
   }

   public void redo() {
      this.undo();
   }
}
