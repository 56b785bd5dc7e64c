/*
 * An empty interface; Profile keeps one instance in klHandler.
 */
package b.a;

public interface kl {
}
