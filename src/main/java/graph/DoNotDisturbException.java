/*
 * A checked exception that keeps both a message and the underlying cause.
 */
package graph;

public final class DoNotDisturbException extends Exception {
    public DoNotDisturbException(String message, Throwable cause) {
        super(message, cause);
    }
}
