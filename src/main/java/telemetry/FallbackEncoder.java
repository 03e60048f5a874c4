package telemetry;

import encoders.Encoder;
import encoders.EncodingFailure;

/** The encoder of any type that has none of its own: it refuses. */
public final class FallbackEncoder implements Encoder {
    @Override
    public void encode(Object value, Output output) {
        // Always throws, naming the value's class.
        throw new EncodingFailure("No encoder for " + value.getClass());
    }
}
