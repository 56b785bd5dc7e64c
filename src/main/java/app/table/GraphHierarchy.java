/*
 * Copies chosen nodes, and the edges among them, from one graph into another. Every node and arc
 * creation goes through the wrapped factory, so the root-to-local and local-to-root maps stay
 * current. Those maps live in dataProviders, keyed by a graph together with one of four key
 * objects, and getDataProvider creates them on first use. copy calls begin, then visitNode for
 * each listed node, then visitArc for each edge whose ends were both copied, then finish with the
 * two original-to-copy maps.
 */
package app.table;

import b.graph.DataProvider;
import b.graph.Edge;
import b.graph.EdgeCursor;
import b.graph.EdgeMap;
import b.graph.Graph;
import b.graph.Node;
import b.graph.NodeCursor;
import b.graph.NodeList;
import b.graph.NodeMap;
import b.util.CopyFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A root graph and the graphs copied from it; every copy goes through a SwapTracker, which keeps
 * each graph's root-to-local and local-to-root maps.
 */
class GraphHierarchy {
   /**
    * Identity keys: the compound key compares them with Object.equals, so only these exact objects
    * select their map.
    */
   private static final Object ROOT_TO_LOCAL_NODE_KEY = new Object();
   private static final Object LOCAL_TO_ROOT_NODE_KEY = new Object();
   private static final Object ROOT_TO_LOCAL_EDGE_KEY = new Object();
   private static final Object LOCAL_TO_ROOT_EDGE_KEY = new Object();
   private final Graph root;
   private final CopyFactory factory;
   /**
    * Keyed by a two-element list of graph and key; list equality follows the elements, so a
    * freshly built list finds an earlier entry.
    */
   private final Map dataProviders;

   GraphHierarchy(Graph root, CopyFactory factory) {
      this.root = root;
      this.factory = new SwapTracker(this, factory);
      this.dataProviders = new HashMap();
   }

   /**
    * Copies the listed nodes of from into to, with each edge of from whose two ends are copied.
    */
   void copy(Graph from, Graph to, NodeList nodes) {
      Map nodeMap = new HashMap();
      Map arcMap = new HashMap();
      // begin comes before any node is created, so the factory sees the whole copy bracketed.
      this.factory.begin(from, to);
      NodeCursor cursor = nodes.nodes();

      while(cursor.ok()) {
         // Every listed node is copied, even one without edges; a node listed twice is copied
         // twice, and the later copy replaces the earlier one in nodeMap.
         nodeMap.put(cursor.node(), this.factory.visitNode(to, cursor.node()));
         cursor.next();
      }

      // Edges are scanned only after all nodes exist, because visitArc needs both copied ends.
      EdgeCursor arcCursor = from.edges();

      while(arcCursor.ok()) {
         Edge edge = arcCursor.edge();
         // An edge is kept only when both its ends were listed; copying a and b out of a→b→c keeps
         // a→b and drops b→c.
         if(nodeMap.containsKey(edge.source()) && nodeMap.containsKey(edge.target())) {
            arcMap.put(edge, this.factory.visitArc(to, (Node)nodeMap.get(edge.source()), (Node)nodeMap.get(edge.target()), edge));
         }

         arcCursor.next();
      }

      // finish runs last, once all nodes and arcs exist, and gets the maps from each original to
      // its copy.
      this.factory.finish(from, to, nodeMap, arcMap);
   }

   static Graph getRootGraph(GraphHierarchy hierarchy) {
      return hierarchy.root;
   }

   /**
    * The map kept for the graph under the key, made empty on first use.
    */
   static DataProvider getDataProvider(GraphHierarchy hierarchy, Graph graph, Object key) {
      // Arrays.asList gives a list whose equals and hashCode follow its elements, so it works as a
      // compound map key.
      List id = Arrays.asList(new Object[]{graph, key});
      DataProvider provider = (DataProvider)hierarchy.dataProviders.get(id);
      if(provider == null) {
         // Any key other than the two node keys, including an unknown one, gets an EdgeMap.
         boolean nodeKey = key == ROOT_TO_LOCAL_NODE_KEY || key == LOCAL_TO_ROOT_NODE_KEY;
         provider = nodeKey?new NodeMap():new EdgeMap();
         hierarchy.dataProviders.put(id, provider);
      }

      return provider;
   }

   static Object rootToLocalNodeKey() {
      return ROOT_TO_LOCAL_NODE_KEY;
   }

   static Object localToRootNodeKey() {
      return LOCAL_TO_ROOT_NODE_KEY;
   }

   static Object rootToLocalEdgeKey() {
      return ROOT_TO_LOCAL_EDGE_KEY;
   }

   static Object localToRootEdgeKey() {
      return LOCAL_TO_ROOT_EDGE_KEY;
   }
}
