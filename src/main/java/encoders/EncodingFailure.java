/*
 * An unchecked exception that carries only a message and no cause.
 */
package encoders;

public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
