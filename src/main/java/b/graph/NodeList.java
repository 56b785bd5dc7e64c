/*
 * An ArrayList of nodes with cursors, and firstNode returning null when empty.
 */
package b.graph;

import java.util.ArrayList;

public class NodeList extends ArrayList {
   public NodeCursor nodes() {
      return new NodeCursor(this);
   }

   public Node firstNode() {
      return this.isEmpty()?null:(Node)this.get(0);
   }
}
