/*
 * An empty final class; CameraComponent.newZoomCompat creates a new one on each call.
 */
package compat;

public final class ZoomCompat {
}
