/*
 * An empty final class with no state or behaviour.
 */
package graph;

public final class StatusMonitor {
}
