/*
 * Keeps named handler profiles and switches a ProfileHost between them. register builds a Profile
 * by reading each handler from the given map under one of sixteen classes. Each class is loaded by
 * name on first use and cached in static fields of ProfileHost, and getDefaultHandlers, register
 * and lookup all share that cache. lookup walks the same classes in the same order to return one
 * handler, and activate installs a registered profile on a host and refreshes it.
 */
package app.table;

import b.a.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {
   private static final long SEED = KeyFactory.create(5669549002428843147L, -3891385259935048767L, null).derive(154135449090988L);
   /**
    * Kept apart from the profiles map, so lookup and activate can't reach it under the name
    * DEFAULT unless a profile is also registered under that name.
    */
   private final Profile defaultProfile;
   /**
    * Maps profile name to Profile; register replaces any earlier entry with the same name.
    */
   Map profiles;
   /**
    * Read-only live view of the map's keys, so it reflects later register and unregister calls on
    * the same map.
    */
   Set profileNames;

   /**
    * Builds a fresh map on each call with two entries: a DefaultBendHandler under the class loaded
    * as b.a.fs and a DefaultPathCalculator under b.a.b3. These are exactly the two entries
    * register requires, so passing this map straight to register gives a profile whose other
    * handlers are null.
    */
   public Map getDefaultHandlers() {
      long key = SEED ^ 0x4352d4de887bL;
      HashMap handlers = new HashMap();
      Class bendHandlerType;
      Class pathCalculatorType;
      // The class is loaded by name only on first use and then cached on ProfileHost, so later
      // calls here, in register and in lookup all key and compare with the same Class object.
      if(ProfileHost.fsClass == null) {
         bendHandlerType = ProfileHost.classForName("b.a.fs");
         ProfileHost.fsClass = bendHandlerType;
      } else {
         bendHandlerType = ProfileHost.fsClass;
      }

      handlers.put(bendHandlerType, new DefaultBendHandler());
      if(ProfileHost.b3Class == null) {
         pathCalculatorType = ProfileHost.classForName("b.a.b3");
         ProfileHost.b3Class = pathCalculatorType;
      } else {
         pathCalculatorType = ProfileHost.b3Class;
      }

      handlers.put(pathCalculatorType, new DefaultPathCalculator());
      return handlers;
   }

   /**
    * Each handler is fetched by exact class key, so a value stored under a subtype or supertype
    * key is not found and its field stays null. Each cast throws ClassCastException if a value
    * does not fit its key's type.
    */
   public void register(String name, Map handlers) {
      long key = SEED ^ 0x1f260aa62e94L;
      Profile profile = new Profile(name);
      Class type;
      if(ProfileHost.klClass == null) {
         type = ProfileHost.classForName("b.a.kl");
         ProfileHost.klClass = type;
      } else {
         type = ProfileHost.klClass;
      }

      profile.klHandler = (kl)handlers.get(type);
      if(ProfileHost.icClass == null) {
         type = ProfileHost.classForName("b.a.ic");
         ProfileHost.icClass = type;
      } else {
         type = ProfileHost.icClass;
      }

      profile.icHandler = (ic)handlers.get(type);
      if(ProfileHost.coClass == null) {
         type = ProfileHost.classForName("b.a.co");
         ProfileHost.coClass = type;
      } else {
         type = ProfileHost.coClass;
      }

      profile.coHandler = (co)handlers.get(type);
      if(ProfileHost.kVClass == null) {
         type = ProfileHost.classForName("b.a.kV");
         ProfileHost.kVClass = type;
      } else {
         type = ProfileHost.kVClass;
      }

      profile.kVHandler = (kV)handlers.get(type);
      if(ProfileHost.juClass == null) {
         type = ProfileHost.classForName("b.a.ju");
         ProfileHost.juClass = type;
      } else {
         type = ProfileHost.juClass;
      }

      profile.juHandler = (ju)handlers.get(type);
      if(ProfileHost.b3Class == null) {
         type = ProfileHost.classForName("b.a.b3");
         ProfileHost.b3Class = type;
      } else {
         type = ProfileHost.b3Class;
      }

      profile.pathCalculator = (b3)handlers.get(type);
      if(ProfileHost.amClass == null) {
         type = ProfileHost.classForName("b.a.am");
         ProfileHost.amClass = type;
      } else {
         type = ProfileHost.amClass;
      }

      profile.amHandler = (am)handlers.get(type);
      if(ProfileHost.zClass == null) {
         type = ProfileHost.classForName("b.a.Z");
         ProfileHost.zClass = type;
      } else {
         type = ProfileHost.zClass;
      }

      profile.zHandler = (Z)handlers.get(type);
      if(ProfileHost.bJClass == null) {
         type = ProfileHost.classForName("b.a.bJ");
         ProfileHost.bJClass = type;
      } else {
         type = ProfileHost.bJClass;
      }

      profile.bJHandler = (bJ)handlers.get(type);
      if(ProfileHost.hlClass == null) {
         type = ProfileHost.classForName("b.a.hl");
         ProfileHost.hlClass = type;
      } else {
         type = ProfileHost.hlClass;
      }

      profile.hlHandler = (hl)handlers.get(type);
      if(ProfileHost.fsClass == null) {
         type = ProfileHost.classForName("b.a.fs");
         ProfileHost.fsClass = type;
      } else {
         type = ProfileHost.fsClass;
      }

      profile.bendHandler = (fs)handlers.get(type);
      if(ProfileHost.gClass == null) {
         type = ProfileHost.classForName("b.a.g_");
         ProfileHost.gClass = type;
      } else {
         type = ProfileHost.gClass;
      }

      profile.gHandler = (g_)handlers.get(type);
      if(ProfileHost.hHClass == null) {
         type = ProfileHost.classForName("b.a.hH");
         ProfileHost.hHClass = type;
      } else {
         type = ProfileHost.hHClass;
      }

      profile.hHHandler = (hH)handlers.get(type);
      if(ProfileHost.khClass == null) {
         type = ProfileHost.classForName("b.a.kh");
         ProfileHost.khClass = type;
      } else {
         type = ProfileHost.khClass;
      }

      profile.khHandler = (kh)handlers.get(type);
      if(ProfileHost.dVClass == null) {
         type = ProfileHost.classForName("b.a.dV");
         ProfileHost.dVClass = type;
      } else {
         type = ProfileHost.dVClass;
      }

      profile.dVHandler = (dV)handlers.get(type);
      if(ProfileHost.fAClass == null) {
         type = ProfileHost.classForName("b.a.fA");
         ProfileHost.fAClass = type;
      } else {
         type = ProfileHost.fAClass;
      }

      profile.fAHandler = (fA)handlers.get(type);
      // Both required handlers are checked only after every field is filled. On failure nothing is
      // stored, and any profile already registered under this name stays in place; map entries
      // under other classes are ignored.
      if(profile.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      } else if(profile.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      } else {
         // Overwrites a profile of the same name, so a host that already holds the old one keeps
         // it until activate runs again.
         this.profiles.put(name, profile);
      }
   }

   /**
    * Returns null when no profile has this name, and also when type matches none of the sixteen
    * classes. Each candidate class is loaded only after the comparisons before it have failed, so
    * an early match leaves later classes unloaded.
    */
   public Object lookup(String name, Class type) {
      long key = SEED ^ 0x18b1e37f0480L;
      Profile profile = (Profile)this.profiles.get(name);
      if(profile == null) {
         return null;
      } else {
         Class candidate;
         if(ProfileHost.klClass == null) {
            candidate = ProfileHost.classForName("b.a.kl");
            ProfileHost.klClass = candidate;
         } else {
            candidate = ProfileHost.klClass;
         }

         // Matching is by identity: passing the b.a.fs class returns bendHandler, but passing a
         // subclass or interface of a handler type matches nothing.
         if(type == candidate) {
            return profile.klHandler;
         } else if(ProfileHost.icClass == null) {
            candidate = ProfileHost.classForName("b.a.ic");
            ProfileHost.icClass = candidate;
         } else {
            candidate = ProfileHost.icClass;
         }

         if(type == candidate) {
            return profile.icHandler;
         } else if(ProfileHost.coClass == null) {
            candidate = ProfileHost.classForName("b.a.co");
            ProfileHost.coClass = candidate;
         } else {
            candidate = ProfileHost.coClass;
         }

         if(type == candidate) {
            return profile.coHandler;
         } else if(ProfileHost.kVClass == null) {
            candidate = ProfileHost.classForName("b.a.kV");
            ProfileHost.kVClass = candidate;
         } else {
            candidate = ProfileHost.kVClass;
         }

         if(type == candidate) {
            return profile.kVHandler;
         } else if(ProfileHost.juClass == null) {
            candidate = ProfileHost.classForName("b.a.ju");
            ProfileHost.juClass = candidate;
         } else {
            candidate = ProfileHost.juClass;
         }

         if(type == candidate) {
            return profile.juHandler;
         } else if(ProfileHost.b3Class == null) {
            candidate = ProfileHost.classForName("b.a.b3");
            ProfileHost.b3Class = candidate;
         } else {
            candidate = ProfileHost.b3Class;
         }

         if(type == candidate) {
            return profile.pathCalculator;
         } else if(ProfileHost.amClass == null) {
            candidate = ProfileHost.classForName("b.a.am");
            ProfileHost.amClass = candidate;
         } else {
            candidate = ProfileHost.amClass;
         }

         if(type == candidate) {
            return profile.amHandler;
         } else if(ProfileHost.zClass == null) {
            candidate = ProfileHost.classForName("b.a.Z");
            ProfileHost.zClass = candidate;
         } else {
            candidate = ProfileHost.zClass;
         }

         if(type == candidate) {
            return profile.zHandler;
         } else if(ProfileHost.bJClass == null) {
            candidate = ProfileHost.classForName("b.a.bJ");
            ProfileHost.bJClass = candidate;
         } else {
            candidate = ProfileHost.bJClass;
         }

         if(type == candidate) {
            return profile.bJHandler;
         } else if(ProfileHost.hlClass == null) {
            candidate = ProfileHost.classForName("b.a.hl");
            ProfileHost.hlClass = candidate;
         } else {
            candidate = ProfileHost.hlClass;
         }

         if(type == candidate) {
            return profile.hlHandler;
         } else if(ProfileHost.fsClass == null) {
            candidate = ProfileHost.classForName("b.a.fs");
            ProfileHost.fsClass = candidate;
         } else {
            candidate = ProfileHost.fsClass;
         }

         if(type == candidate) {
            return profile.bendHandler;
         } else if(ProfileHost.gClass == null) {
            candidate = ProfileHost.classForName("b.a.g_");
            ProfileHost.gClass = candidate;
         } else {
            candidate = ProfileHost.gClass;
         }

         if(type == candidate) {
            return profile.gHandler;
         } else if(ProfileHost.hHClass == null) {
            candidate = ProfileHost.classForName("b.a.hH");
            ProfileHost.hHClass = candidate;
         } else {
            candidate = ProfileHost.hHClass;
         }

         if(type == candidate) {
            return profile.hHHandler;
         } else if(ProfileHost.khClass == null) {
            candidate = ProfileHost.classForName("b.a.kh");
            ProfileHost.khClass = candidate;
         } else {
            candidate = ProfileHost.khClass;
         }

         if(type == candidate) {
            return profile.khHandler;
         } else if(ProfileHost.dVClass == null) {
            candidate = ProfileHost.classForName("b.a.dV");
            ProfileHost.dVClass = candidate;
         } else {
            candidate = ProfileHost.dVClass;
         }

         if(type == candidate) {
            return profile.dVHandler;
         } else if(ProfileHost.fAClass == null) {
            candidate = ProfileHost.classForName("b.a.fA");
            ProfileHost.fAClass = candidate;
         } else {
            candidate = ProfileHost.fAClass;
         }

         // Last candidate; a type that matched none of the classes falls through to null here.
         return type == candidate?profile.fAHandler:null;
      }
   }

   /**
    * Returns the shared instance rather than a copy, so changing its handlers affects every
    * caller.
    */
   Profile getDefaultProfile() {
      return this.defaultProfile;
   }

   /**
    * Throws IllegalArgumentException for any name not in the map, including DEFAULT unless it was
    * registered.
    */
   public void activate(ProfileHost graph, String name) {
      Profile profile = (Profile)this.profiles.get(name);
      if(profile == null) {
         throw new IllegalArgumentException();
      } else {
         // Activating the profile the host already holds does nothing: there is no callback and no
         // refresh.
         if(ProfileHost.getProfile(graph) != profile) {
            ProfileHost.setProfile(graph, profile);
            // onActivate on the handler from the b.a.kh slot runs after the host holds the new
            // profile and before graph.refresh(); a profile without that handler just refreshes.
            if(ProfileHost.getProfile(graph).khHandler != null) {
               ProfileHost.getProfile(graph).khHandler.onActivate(graph);
            }

            graph.refresh();
            if(NodeRealizer.abortFlag) {
               throw new IllegalArgumentException();
            }
         }

      }
   }

   public Set getProfileNames() {
      return this.profileNames;
   }

   /**
    * Removing an absent name does nothing. Only the map entry is dropped, so a host already using
    * that profile keeps it.
    */
   public void unregister(String name) {
      this.profiles.remove(name);
   }

   /**
    * Private, so instances are created only through the AccessTag constructor. The default profile
    * gets the two handlers that register would require, and the name view is bound to this map
    * instance.
    */
   private ProfileRegistry() {
      long key = SEED ^ 0x59e97552302dL;
      this.defaultProfile = new Profile("DEFAULT");
      this.defaultProfile.bendHandler = new DefaultBendHandler();
      this.defaultProfile.pathCalculator = new DefaultPathCalculator();
      this.profiles = new HashMap();
      this.profileNames = Collections.unmodifiableSet(this.profiles.keySet());
   }

   /**
    * The tag argument is not read; it only selects this constructor.
    */
   ProfileRegistry(AccessTag tag) {
      this();
   }
}
