/*
 * An empty final class; instances differ only by identity.
 */
package graph;

public final class CameraGraphId {
}
