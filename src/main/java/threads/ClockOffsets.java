/*
 * Empty final class with no fields or methods.
 */
package threads;

public final class ClockOffsets {
}
