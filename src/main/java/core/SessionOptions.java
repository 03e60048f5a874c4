/*
 * An empty final class, memoized once per camera component.
 */
package core;

public final class SessionOptions {
}
