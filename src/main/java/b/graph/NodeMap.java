/*
 * A HashMap used as a node-keyed DataProvider; set is put.
 */
package b.graph;

import java.util.HashMap;

public class NodeMap extends HashMap implements DataProvider {
   public void set(Object key, Object value) {
      this.put(key, value);
   }
}
