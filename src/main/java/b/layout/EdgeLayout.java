/*
 * An empty interface that declares no methods or constants.
 */
package b.layout;

public interface EdgeLayout {
}
