/*
 * An ArrayList of edges that hands out cursors over itself.
 */
package b.graph;

import java.util.ArrayList;

public class EdgeList extends ArrayList {
   public EdgeCursor edges() {
      return new EdgeCursor(this);
   }
}
