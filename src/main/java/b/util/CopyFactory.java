/*
 * GraphHierarchy.copy calls begin, then visitNode per listed node, then visitArc per kept edge
 * with its copied ends, then finish. getStart yields a graph, which is a new empty one in
 * DefaultCopyFactory.
 */
package b.util;

import b.graph.Edge;
import b.graph.Graph;
import b.graph.Node;
import java.util.Map;

/**
 * Makes the copies of nodes and arcs when one graph is copied into another; begin and finish
 * enclose each copy, and finish gets the maps from each original to its copy.
 */
public interface CopyFactory {
   Node visitNode(Graph graph, Node node);

   Edge visitArc(Graph graph, Node source, Node target, Edge edge);

   Graph getStart();

   void begin(Graph first, Graph second);

   void finish(Graph first, Graph second, Map nodeMap, Map arcMap);
}
