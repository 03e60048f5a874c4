/*
 * An empty final class with no fields or methods.
 */
package graph;

public final class SurfaceManager {
}
