/*
 * An empty final class with no state or behaviour.
 */
package compat;

public final class RequestCompat {
}
