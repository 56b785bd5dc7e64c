/*
 * Mutable per-edge record; the constructor fills the flag, both byte fields, the layout and both
 * nodes, while dummy, redundant, left and right start out null.
 */
package app.table;

import b.graph.Node;
import b.layout.EdgeLayout;
import b.model.Element;

class EdgeState {
   boolean bidirectional;
   byte state;
   byte ignored;
   EdgeLayout edge;
   Node original;
   Node created;
   Element dummy;
   Element redundant;
   Anchor left;
   Anchor right;

   EdgeState(boolean bidirectional, byte state, byte ignored, EdgeLayout edge, Node original, Node created) {
      this.bidirectional = bidirectional;
      this.state = state;
      this.ignored = ignored;
      this.original = original;
      this.created = created;
      this.edge = edge;
   }
}
