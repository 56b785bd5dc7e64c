/*
 * Wraps a CopyFactory to record each node and edge copied between two graphs of a GraphHierarchy.
 * When the copy ends, finish writes root-to-local and local-to-root links for every copy, then
 * hands off to the wrapped factory. begin must run before any visit call, because it creates the
 * lists that the visit methods append to; finish sets them back to null.
 */
package app.table;

import b.graph.DataProvider;
import b.graph.Edge;
import b.graph.EdgeCursor;
import b.graph.EdgeList;
import b.graph.EdgeMap;
import b.graph.Graph;
import b.graph.Node;
import b.graph.NodeCursor;
import b.graph.NodeList;
import b.graph.NodeMap;
import b.util.CopyFactory;
import java.util.Map;

final class SwapTracker implements CopyFactory {
   private final CopyFactory delegate;
   private EdgeList arcs;
   private NodeList nodes;
   private final GraphHierarchy owner;

   SwapTracker(GraphHierarchy owner, CopyFactory delegate) {
      this.owner = owner;
      // A null delegate is replaced by a DefaultCopyFactory, so every call can forward without a
      // null check.
      this.delegate = delegate != null?delegate:this.createDefaultDelegate();
      this.arcs = null;
      this.nodes = null;
   }

   public Node visitNode(Graph graph, Node node) {
      // Records the original before delegating; outside begin and finish the list is null and this
      // throws NullPointerException.
      this.nodes.add(node);
      return this.delegate.visitNode(graph, node);
   }

   public Edge visitArc(Graph graph, Node source, Node target, Edge edge) {
      this.arcs.add(edge);
      return this.delegate.visitArc(graph, source, target, edge);
   }

   public Graph getStart() {
      return this.delegate.getStart();
   }

   public void begin(Graph first, Graph second) {
      this.delegate.begin(first, second);
      this.arcs = new EdgeList();
      this.nodes = new NodeList();
   }

   public void finish(Graph first, Graph second, Map nodeMap, Map arcMap) {
      // The static flag is read once. If it is set, each loop returns after its first entry, and
      // the list reset and delegate.finish are skipped.
      boolean abort = NodeRealizer.abortFlag;
      boolean firstIsRoot = first == GraphHierarchy.getRootGraph(this.owner);
      boolean secondIsRoot = second == GraphHierarchy.getRootGraph(this.owner);
      if(!this.nodes.isEmpty()) {
         // Copy out of the root graph: the original node is itself the root node, so the second
         // graph maps it to its copy and back. For example, root node r copied as s gives
         // rootToLocal(r)=s and localToRoot(s)=r.
         if(firstIsRoot) {
            NodeMap rootToLocal = (NodeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.rootToLocalNodeKey());
            NodeMap localToRoot = (NodeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.localToRootNodeKey());
            NodeCursor cursor = this.nodes.nodes();

            while(cursor.ok()) {
               Node node = cursor.node();
               Object copy = nodeMap.get(node);
               rootToLocal.set(node, copy);
               localToRoot.set(copy, node);
               cursor.next();
               if(abort) {
                  return;
               }
            }
         } else if(secondIsRoot) {
            // Copy into the root graph: the copy is the root node, so the maps are read from the
            // first graph with the roles reversed, giving rootToLocal(copy)=node and
            // localToRoot(node)=copy.
            NodeMap rootToLocal = (NodeMap)GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.rootToLocalNodeKey());
            NodeMap localToRoot = (NodeMap)GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.localToRootNodeKey());
            NodeCursor cursor = this.nodes.nodes();

            while(cursor.ok()) {
               Node node = cursor.node();
               Object copy = nodeMap.get(node);
               rootToLocal.set(copy, node);
               localToRoot.set(node, copy);
               cursor.next();
               if(abort) {
                  return;
               }
            }
         } else {
            // Copy between two non-root graphs: each original is first translated to its root node
            // through the first graph's local-to-root map. For example, a in A with
            // localToRoot(a)=r, copied as b into B, gives B's rootToLocal(r)=b and
            // localToRoot(b)=r.
            DataProvider firstToRoot = GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.localToRootNodeKey());
            NodeMap rootToLocal = (NodeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.rootToLocalNodeKey());
            NodeMap localToRoot = (NodeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.localToRootNodeKey());
            NodeCursor cursor = this.nodes.nodes();

            while(cursor.ok()) {
               Object rootNode = firstToRoot.get(cursor.node());
               Object copy = nodeMap.get(cursor.node());
               rootToLocal.set(rootNode, copy);
               localToRoot.set(copy, rootNode);
               cursor.next();
               if(abort) {
                  return;
               }
            }
         }
      }

      EdgeCursor arcCursor;
      Object value;
      Object copy;
      EdgeMap firstMap;
      EdgeMap secondMap;
      // Edges follow the same three cases as nodes, using the edge-keyed maps, and are skipped
      // entirely when no edges were copied.
      if(!this.arcs.isEmpty()) {
         if(firstIsRoot) {
            firstMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.rootToLocalEdgeKey());
            secondMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.localToRootEdgeKey());
            arcCursor = this.arcs.edges();

            while(arcCursor.ok()) {
               Edge arc = arcCursor.edge();
               copy = arcMap.get(arc);
               firstMap.set(arc, copy);
               secondMap.set(copy, arc);
               arcCursor.next();
               if(abort) {
                  return;
               }
            }
         } else if(secondIsRoot) {
            firstMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.rootToLocalEdgeKey());
            secondMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.localToRootEdgeKey());
            arcCursor = this.arcs.edges();

            while(arcCursor.ok()) {
               Edge arc = arcCursor.edge();
               copy = arcMap.get(arc);
               firstMap.set(copy, arc);
               secondMap.set(arc, copy);
               arcCursor.next();
               if(abort) {
                  return;
               }
            }
         } else {
            // firstMap here is the first graph's local-to-root map and supplies each edge's root
            // counterpart; secondMap and thirdMap belong to the target graph.
            firstMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, first, GraphHierarchy.localToRootEdgeKey());
            secondMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.rootToLocalEdgeKey());
            EdgeMap thirdMap = (EdgeMap)GraphHierarchy.getDataProvider(this.owner, second, GraphHierarchy.localToRootEdgeKey());
            arcCursor = this.arcs.edges();

            while(arcCursor.ok()) {
               value = firstMap.get(arcCursor.edge());
               copy = arcMap.get(arcCursor.edge());
               secondMap.set(value, copy);
               thirdMap.set(copy, value);
               arcCursor.next();
               if(abort) {
                  return;
               }
            }
         }
      }

      // Dropping the lists makes visits after finish fail until the next begin; the delegate is
      // told of the end only after all links are written.
      this.nodes = null;
      this.arcs = null;
      this.delegate.finish(first, second, nodeMap, arcMap);
   }

   CopyFactory getDelegate() {
      return this.delegate;
   }

   private CopyFactory createDefaultDelegate() {
      return new DefaultCopyFactory();
   }
}
