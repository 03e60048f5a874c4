/*
 * An empty final class with no fields or methods.
 */
package flows;

public final class OutputState {
}
