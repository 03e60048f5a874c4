/*
 * Single-method interface whose run returns an untyped result, so a lambda can implement it.
 */
package guard;

public interface GuardedAction {
    Object run();
}
