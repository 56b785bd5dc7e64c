/*
 * Maps each node of a list to one shared target node. setNode overwrites earlier entries, and
 * lookupNode returns null for nodes that were never set.
 */
package b.a.routing;

import b.graph.Node;
import b.graph.NodeCursor;
import b.graph.NodeList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, for each node, the node that its list is routed to.
 */
public class Router {
   private final Map nodes = new HashMap();

   public void setNode(NodeList list, Node node) {
      NodeCursor cursor = list.nodes();

      while(cursor.ok()) {
         this.nodes.put(cursor.node(), node);
         cursor.next();
      }
   }

   public Node lookupNode(Node node) {
      return (Node)this.nodes.get(node);
   }
}
