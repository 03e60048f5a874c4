/*
 * An empty final class; it holds no settings and has no methods.
 */
package backend;

public final class RetryPolicy {
}
