/*
 * Empty final class; PipeComponent memoizes one instance of it.
 */
package pipes;

public final class CameraContext {
}
