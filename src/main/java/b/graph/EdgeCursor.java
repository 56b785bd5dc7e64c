/*
 * Walks a list by index. ok is true while the index is in range, and because size is read on every
 * call, the walk also sees elements appended during it.
 */
package b.graph;

import java.util.List;

public class EdgeCursor {
   private final List list;
   private int index;

   EdgeCursor(List list) {
      this.list = list;
   }

   public boolean ok() {
      return this.index < this.list.size();
   }

   public Edge edge() {
      return (Edge)this.list.get(this.index);
   }

   public void next() {
      ++this.index;
   }
}
