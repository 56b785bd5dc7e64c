/*
 * Extends ViewGraph with the profile currently active on it, and owns the single registry behind
 * getProfileRegistry. A new host starts with the registry's default profile. getProfile and
 * setProfile are static accessors for the package.
 */
package app.table;

/**
 * The graph a profile is activated on. The handler classes that ProfileRegistry resolves by name
 * are cached in its static fields, and all graphs share one registry.
 */
public class ProfileHost extends ViewGraph {
   /**
    * Set lazily from classForName by the registry and then shared by every host.
    */
   static Class klClass;
   static Class icClass;
   static Class coClass;
   static Class kVClass;
   static Class juClass;
   static Class b3Class;
   static Class amClass;
   static Class zClass;
   static Class bJClass;
   static Class hlClass;
   static Class fsClass;
   static Class gClass;
   static Class hHClass;
   static Class khClass;
   static Class dVClass;
   static Class fAClass;
   /**
    * Created during class initialisation, before any host exists, so every host's initial profile
    * comes from this one registry.
    */
   private static final ProfileRegistry REGISTRY = new ProfileRegistry(null);
   private Profile profile = REGISTRY.getDefaultProfile();

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch(ClassNotFoundException e) {
         // Turns the checked exception into an unchecked error carrying its message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public static ProfileRegistry getProfileRegistry() {
      return REGISTRY;
   }

   static Profile getProfile(ProfileHost graph) {
      return graph.profile;
   }

   static void setProfile(ProfileHost graph, Profile profile) {
      graph.profile = profile;
   }

   /**
    * Would redraw what shows this graph; the library holds no view, so there is nothing to redraw.
    */
   public void refresh() {
   }
}
