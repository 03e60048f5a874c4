/*
 * An empty final class; AppComponent creates one as the holder's tracker.
 */
package control;

public final class CameraConfigOptions {
}
