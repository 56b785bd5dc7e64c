/*
 * Registers a profile named "example" built from the default handler map plus a kh handler. It
 * then prints the registered names and whether lookup returns that same handler object. Finally it
 * activates the profile on a new host and unregisters the name again.
 */
package example;

import app.table.ProfileHost;
import app.table.ProfileRegistry;
import b.a.kh;
import b.graph.Graph;
import java.util.Map;

public class Example {
   public static void main(String[] args) {
      ProfileRegistry registry = ProfileHost.getProfileRegistry();
      Map handlers = registry.getDefaultHandlers();
      // The host is final so the anonymous handler can capture it and compare it with the graph it
      // is given.
      final ProfileHost host = new ProfileHost();
      handlers.put(kh.class, new kh() {
         public void onActivate(Graph graph) {
            System.out.println("kh handler activated, on the example's graph: " + (graph == host));
         }
      });
      registry.register("example", handlers);
      System.out.println("profile names: " + registry.getProfileNames());
      System.out.println("lookup finds the kh handler: " + (registry.lookup("example", kh.class) == handlers.get(kh.class)));
      registry.activate(host, "example");
      registry.unregister("example");
      System.out.println("profile names after unregister: " + registry.getProfileNames());
   }
}
