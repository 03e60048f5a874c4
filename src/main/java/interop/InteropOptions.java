/*
 * Empty final class with no fields or methods.
 */
package interop;

public final class InteropOptions {
}
