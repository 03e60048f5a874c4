/*
 * An empty final class with no state; only the type and the instance's identity matter.
 */
package backend;

public final class CloseTracker {
}
