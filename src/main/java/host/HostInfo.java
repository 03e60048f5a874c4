/*
 * Empty final class with no state, so instances differ only by identity.
 */
package host;

public final class HostInfo {
}
