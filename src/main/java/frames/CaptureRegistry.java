/*
 * An empty final class; capture sequencers and trackers each hold one.
 */
package frames;

public final class CaptureRegistry {
}
