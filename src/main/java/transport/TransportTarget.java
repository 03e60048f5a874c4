/*
 * Empty final class that does not override equals, so map keys of this type compare by identity.
 */
package transport;

public final class TransportTarget {
}
