/*
 * An empty final class with no fields or methods; instances differ only by identity.
 */
package backend;

public final class CameraAvailability {
}
