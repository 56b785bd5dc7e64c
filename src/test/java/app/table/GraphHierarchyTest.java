/*
 * Checks the maps GraphHierarchy keeps while copying, starting from a root holding the path a→b→c.
 * It copies from the root into a local graph, from that local graph into another one, and from the
 * local graph back into the root. Each test reads the maps through getDataProvider, using one of
 * the four keys.
 */
package app.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b.graph.DataProvider;
import b.graph.Edge;
import b.graph.EdgeCursor;
import b.graph.Graph;
import b.graph.Node;
import b.graph.NodeList;
import org.junit.Test;

public class GraphHierarchyTest {
   private final Graph root = new Graph();
   private final Node a = this.root.createNode();
   private final Node b = this.root.createNode();
   private final Node c = this.root.createNode();
   private final Edge ab = this.root.createEdge(this.a, this.b);
   private final Edge bc = this.root.createEdge(this.b, this.c);
   /**
    * A null factory is passed; the tests still expect a copied node in the target graph for every
    * listed node.
    */
   private final GraphHierarchy hierarchy = new GraphHierarchy(this.root, null);
   private final Graph local = new Graph();

   /**
    * Reads one entry of the map kept for graph under key; it is null when the element was never
    * mapped.
    */
   private Object map(Graph graph, Object key, Object element) {
      DataProvider provider = GraphHierarchy.getDataProvider(this.hierarchy, graph, key);
      return provider.get(element);
   }

   private static NodeList list(Node node) {
      NodeList list = new NodeList();
      list.add(node);
      return list;
   }

   /**
    * Copies a and b, so of the two root edges only ab has both ends copied.
    */
   private Node copyOutOfTheRoot() {
      NodeList nodes = list(this.a);
      nodes.add(this.b);
      this.hierarchy.copy(this.root, this.local, nodes);
      return (Node)this.map(this.local, GraphHierarchy.rootToLocalNodeKey(), this.a);
   }

   @Test
   public void copyOutOfTheRootLinksOriginalsAndCopies() {
      Node localA = this.copyOutOfTheRoot();
      Node localB = (Node)this.map(this.local, GraphHierarchy.rootToLocalNodeKey(), this.b);
      assertSame(this.local, localA.getGraph());
      assertSame(this.local, localB.getGraph());
      assertSame(this.a, this.map(this.local, GraphHierarchy.localToRootNodeKey(), localA));
      assertSame(this.b, this.map(this.local, GraphHierarchy.localToRootNodeKey(), localB));
      // c was not listed, so it has no local copy.
      assertNull(this.map(this.local, GraphHierarchy.rootToLocalNodeKey(), this.c));

      // Exactly one edge must exist in local, and it must be the copy of ab.
      EdgeCursor cursor = this.local.edges();
      Edge copy = cursor.edge();
      cursor.next();
      assertFalse(cursor.ok());
      assertSame(localA, copy.source());
      assertSame(localB, copy.target());
      assertSame(copy, this.map(this.local, GraphHierarchy.rootToLocalEdgeKey(), this.ab));
      assertSame(this.ab, this.map(this.local, GraphHierarchy.localToRootEdgeKey(), copy));
      // bc is dropped because c was not copied.
      assertNull(this.map(this.local, GraphHierarchy.rootToLocalEdgeKey(), this.bc));
   }

   @Test
   public void copyBetweenLocalGraphsLinksTheRootNode() {
      Node localA = this.copyOutOfTheRoot();
      Graph other = new Graph();
      // A copy between two non-root graphs must still key the new node by the root node a, not by
      // localA.
      this.hierarchy.copy(this.local, other, list(localA));
      Node otherA = (Node)this.map(other, GraphHierarchy.rootToLocalNodeKey(), this.a);
      assertSame(other, otherA.getGraph());
      assertSame(this.a, this.map(other, GraphHierarchy.localToRootNodeKey(), otherA));
   }

   @Test
   public void copyIntoTheRootLinksInTheLocalGraphsMaps() {
      Node localA = this.copyOutOfTheRoot();
      // Copying into the root creates a new root node rather than reusing a.
      this.hierarchy.copy(this.local, this.root, list(localA));
      Node rootCopy = (Node)this.map(this.local, GraphHierarchy.localToRootNodeKey(), localA);
      assertSame(this.root, rootCopy.getGraph());
      assertTrue(rootCopy != this.a);
      // The maps updated are the local graph's, linking localA and the new root node in both
      // directions.
      assertSame(localA, this.map(this.local, GraphHierarchy.rootToLocalNodeKey(), rootCopy));
   }
}
