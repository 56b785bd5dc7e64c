/*
 * Walks a node list by index. ok rereads the list's size, so nodes appended mid-walk are visited.
 */
package b.graph;

import java.util.List;

public class NodeCursor {
   private final List list;
   private int index;

   NodeCursor(List list) {
      this.list = list;
   }

   public boolean ok() {
      return this.index < this.list.size();
   }

   public Node node() {
      return (Node)this.list.get(this.index);
   }

   public void next() {
      ++this.index;
   }
}
