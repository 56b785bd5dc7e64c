/*
 * Checks three undo steps. EndpointSwap puts one of two realizers on a node and may carry content
 * across; NodeRemoval reverses an edge on undo and restores it on redo. SwapStep exchanges a
 * router's target node with the node it stores.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import b.a.routing.Router;
import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import b.graph.NodeList;
import org.junit.Test;

public class UndoStepTest {
   @Test
   public void endpointSwapCarriesContentOnlyWithSwap() {
      ViewGraph graph = new ViewGraph();
      Node node = graph.createNode();
      NodeRealizer first = new PointHandle();
      NodeRealizer second = new PointHandle();
      first.setContent("first");
      second.setContent("second");
      graph.setRealizer(node, second);
      // With the flag true, the realizer put on the node takes the content of the realizer it
      // replaces.
      EndpointSwap step = new EndpointSwap(first, second, true);
      step.undo();
      assertSame(first, graph.getRealizer(node));
      // undo puts first on the node and gives it second's content.
      assertEquals("second", first.getContent());
      second.setContent("changed");
      first.setContent("back");
      step.redo();
      assertSame(second, graph.getRealizer(node));
      // redo carries first's current content, "back", over to second, replacing second's own
      // "changed".
      assertEquals("back", second.getContent());

      second.setContent("second");
      // With the flag false, only the realizers are swapped and each keeps its content.
      step = new EndpointSwap(first, second, false);
      step.undo();
      assertSame(first, graph.getRealizer(node));
      step.redo();
      assertSame(second, graph.getRealizer(node));
      assertEquals("back", first.getContent());
      assertEquals("second", second.getContent());
   }

   @Test
   public void nodeRemovalReversesTheEdge() {
      Graph graph = new Graph();
      Node a = graph.createNode();
      Node b = graph.createNode();
      Edge edge = graph.createEdge(a, b);
      NodeRemoval step = new NodeRemoval(graph, edge);
      step.undo();
      assertSame(b, edge.source());
      assertSame(a, edge.target());
      step.redo();
      assertSame(a, edge.source());
      assertSame(b, edge.target());
   }

   @Test
   public void swapStepExchangesTheRoutersNode() {
      Graph graph = new Graph();
      NodeList list = new NodeList();
      list.add(graph.createNode());
      list.add(graph.createNode());
      Node current = graph.createNode();
      Node stored = graph.createNode();
      Router router = new Router();
      router.setNode(list, current);
      // The router sends both list nodes to current, while the step holds stored.
      SwapStep step = new SwapStep(stored, list, router);
      step.undo();
      assertSame(stored, router.lookupNode((Node)list.get(0)));
      assertSame(stored, router.lookupNode((Node)list.get(1)));
      step.redo();
      assertSame(current, router.lookupNode((Node)list.get(1)));
      // After undo and then redo, the step holds stored again, so the two nodes trade places on
      // each call.
      assertSame(stored, step.node);
   }
}
