/*
 * Empty final class with no fields or methods.
 */
package sessions;

public final class SessionTracker {
}
