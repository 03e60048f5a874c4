/*
 * An empty final class; CameraComponent memoizes one instance per component.
 */
package core;

public final class CameraInfoHolder {
}
