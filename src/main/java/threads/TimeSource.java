/*
 * Empty final class; PipeComponent memoizes one instance of it.
 */
package threads;

public final class TimeSource {
}
