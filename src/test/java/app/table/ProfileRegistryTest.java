/*
 * Exercises the shared ProfileRegistry: registering handler maps, looking handlers up by exact
 * interface class, and the order of register's required-handler checks. It also covers replacement
 * on re-register, one-time activation per host, and the live read-only set of names. All tests use
 * the one static registry, so each test registers under its own profile name.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import b.a.b3;
import b.a.fs;
import b.a.kh;
import b.graph.Graph;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ProfileRegistryTest {
   /**
    * The registry is static, so names registered by one test remain for later tests; distinct
    * names keep them apart.
    */
   private final ProfileRegistry registry = ProfileHost.getProfileRegistry();
   private final List activations = new ArrayList();

   private Map handlersWithKh() {
      // The lookup test later expects defaults without kh, so each call must give a map unaffected
      // by this put.
      Map handlers = this.registry.getDefaultHandlers();
      handlers.put(kh.class, new kh() {
         public void onActivate(Graph graph) {
            ProfileRegistryTest.this.activations.add(graph);
         }
      });
      return handlers;
   }

   @Test
   public void registerLookupAndActivate() {
      Map handlers = this.handlersWithKh();
      this.registry.register("job", handlers);
      assertSame(handlers.get(kh.class), this.registry.lookup("job", kh.class));
      // Handlers that are not overridden keep the default: fs resolves to a DefaultBendHandler.
      assertTrue(this.registry.lookup("job", fs.class) instanceof DefaultBendHandler);
      ProfileHost host = new ProfileHost();
      this.registry.activate(host, "job");
      assertEquals(Collections.singletonList(host), this.activations);
   }

   @Test
   public void lookupMatchesOnlyTheExactHandlerClassOfAKnownName() {
      this.registry.register("lookup", this.registry.getDefaultHandlers());
      // Lookup is keyed by the exact handler interface: an unknown name, a non-handler class, an
      // implementing class and an unset interface all give null.
      assertNull(this.registry.lookup("no such profile", fs.class));
      assertNull(this.registry.lookup("lookup", String.class));
      assertNull(this.registry.lookup("lookup", DefaultBendHandler.class));
      assertNull(this.registry.lookup("lookup", kh.class));
   }

   @Test
   public void registerNeedsPathCalculatorThenBendHandler() {
      Map handlers = this.registry.getDefaultHandlers();
      // With both required handlers removed, the messages show the b3 check running before the fs
      // check.
      handlers.remove(b3.class);
      handlers.remove(fs.class);
      this.assertRejected(handlers, "Need PathCalculator instance!");
      handlers.put(b3.class, new DefaultPathCalculator());
      this.assertRejected(handlers, "Need BendHandler instance!");
   }

   private void assertRejected(Map handlers, String message) {
      try {
         this.registry.register("rejected", handlers);
         fail();
      } catch(IllegalArgumentException e) {
         assertEquals(message, e.getMessage());
      }

      // A rejected map must not leave the name registered.
      assertFalse(this.registry.getProfileNames().contains("rejected"));
   }

   @Test
   public void secondRegisterReplacesTheFirst() {
      this.registry.register("replaced", this.handlersWithKh());
      Map second = this.handlersWithKh();
      // Registering the same name again replaces the whole profile.
      this.registry.register("replaced", second);
      assertSame(second.get(kh.class), this.registry.lookup("replaced", kh.class));
   }

   @Test
   public void activateRunsOnceAndRefusesUnknownNames() {
      this.registry.register("activate", this.handlersWithKh());
      ProfileHost host = new ProfileHost();
      this.registry.activate(host, "activate");
      // A second activate of the same profile on the same host must not call onActivate again, so
      // the list holds one entry.
      this.registry.activate(host, "activate");
      assertEquals(Collections.singletonList(host), this.activations);
      try {
         // An unknown name throws IllegalArgumentException rather than being ignored.
         this.registry.activate(host, "no such profile");
         fail();
      } catch(IllegalArgumentException expected) {
      }
   }

   @Test
   public void profileNamesAreALiveReadOnlyView() {
      // Taken before registering, so later changes must show through this same set.
      Set names = this.registry.getProfileNames();
      this.registry.register("names", this.registry.getDefaultHandlers());
      assertTrue(names.contains("names"));
      int size = names.size();
      // Unregistering an unknown name changes nothing.
      this.registry.unregister("no such profile");
      assertEquals(size, names.size());
      this.registry.unregister("names");
      assertFalse(names.contains("names"));
      try {
         // The view refuses changes with UnsupportedOperationException.
         names.add("names");
         fail();
      } catch(UnsupportedOperationException expected) {
      }
   }
}
