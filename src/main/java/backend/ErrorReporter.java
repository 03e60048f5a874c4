/*
 * An empty final class; it carries no state and has no methods.
 */
package backend;

public final class ErrorReporter {
}
