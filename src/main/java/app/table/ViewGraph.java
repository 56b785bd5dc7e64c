/*
 * A Graph that keeps a NodeRealizer per node. setRealizer also points the realizer back at its
 * node and replaces any earlier realizer; getRealizer returns null for a node without one.
 */
package app.table;

import b.graph.Graph;
import b.graph.Node;
import java.util.HashMap;
import java.util.Map;

class ViewGraph extends Graph {
   private final Map realizers = new HashMap();

   void setRealizer(Node node, NodeRealizer realizer) {
      realizer.node = node;
      this.realizers.put(node, realizer);
   }

   NodeRealizer getRealizer(Node node) {
      return (NodeRealizer)this.realizers.get(node);
   }
}
