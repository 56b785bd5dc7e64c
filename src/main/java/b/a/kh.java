/*
 * One callback, onActivate, which the registry tests expect to receive the host graph.
 */
package b.a;

import b.graph.Graph;

public interface kh {
   void onActivate(Graph graph);
}
