/*
 * An empty final class, built once per component through a memoized provider.
 */
package core;

public final class CameraStateHolder {
}
