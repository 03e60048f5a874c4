package telemetry;

import encoders.Encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Writes objects in protobuf wire format: each field a tag of its number and wire type, booleans
 * and whole numbers as varints, strings as length-delimited UTF-8 and objects as length-delimited
 * messages written by their encoders. Null fields are left out.
 */
public final class ProtoOutput implements Encoder.Output {
    private final OutputStream out;
    private final HashMap objectEncoders;
    private final HashMap valueEncoders;
    private final FallbackEncoder fallbackEncoder;

    public ProtoOutput(OutputStream out, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Writes the fields of the value's message through its object encoder, else its value encoder, else the fallback. */
    @Override
    public void add(Object value) throws IOException {
        // value must be non-null, or getClass throws; named fields reach here only when non-null.
        Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            encoder = (Encoder) valueEncoders.get(value.getClass());
        }
        (encoder != null ? encoder : fallbackEncoder).encode(value, this);
    }

    @Override
    public void add(String name, int number, Object value) throws IOException {
        // A null field is left out entirely, with no tag written.
        if (value == null) {
            return;
        }
        if (value instanceof Boolean) {
            tag(number, 0);
            varint(((Boolean) value).booleanValue() ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            tag(number, 0);
            // Negatives widen to long and take ten bytes; for example, -1 writes nine 0xFF bytes,
            // then 0x01.
            varint(((Number) value).longValue());
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else {
                // The nested message is buffered first because its length has to come before it.
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                new ProtoOutput(message, objectEncoders, valueEncoders, fallbackEncoder).add(value);
                bytes = message.toByteArray();
            }
            tag(number, 2);
            // The length counts encoded bytes, not chars, so multi-byte UTF-8 gets the right
            // prefix.
            varint(bytes.length);
            out.write(bytes);
        }
    }

    private void tag(int number, int wireType) throws IOException {
        // Example: field 2 with wire type 2 gives (2 << 3) | 2 = 18, one byte 0x12.
        varint((number << 3) | wireType);
    }

    private void varint(long value) throws IOException {
        // Seven bits per byte, lowest first, with the high bit set while more follow; for example,
        // 300 writes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            // The unsigned shift makes negative values end after ten bytes.
            value >>>= 7;
        }
        out.write((int) value);
    }
}
