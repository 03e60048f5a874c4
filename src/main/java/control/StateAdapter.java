/*
 * An empty final class; CameraComponent memoizes one instance per component.
 */
package control;

public final class StateAdapter {
}
