/*
 * An empty final class; FrameDistributor and CameraGraphImpl each hold one.
 */
package frames;

public final class FrameCaptureQueue {
}
