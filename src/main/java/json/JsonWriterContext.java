package json;

import android.util.JsonWriter;

import encoders.Encoder;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

/** Writes objects as JSON text to a writer, each through the encoder of its type. */
public final class JsonWriterContext implements Encoder.Output {
    public final Writer writer;
    private final JsonWriter json;
    private final HashMap objectEncoders;
    private final HashMap valueEncoders;
    private final Encoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriterContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, Encoder fallbackEncoder,
            boolean ignoreNulls) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Writes null, or the value as a JSON object through its object encoder, else through its value
     * encoder, else as a string, boolean or number, else through the fallback encoder.
     */
    @Override
    public void add(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
            return;
        }
        // Lookup is by exact class, so a subclass without its own entry falls to the later
        // branches.
        Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
        if (encoder != null) {
            // Object encoders write only fields; the braces around them come from here.
            json.beginObject();
            encoder.encode(value, this);
            json.endObject();
        } else if ((encoder = (Encoder) valueEncoders.get(value.getClass())) != null) {
            // Value encoders write a bare value with no braces around it.
            encoder.encode(value, this);
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Boolean) {
            json.value(((Boolean) value).booleanValue());
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else {
            // Reached by any type with no encoder that is not a string, boolean or number;
            // fallbackEncoder must be set for such values.
            fallbackEncoder.encode(value, this);
        }
    }

    /** Writes a named field; a null one is left out when nulls are ignored. */
    @Override
    public void add(String name, int number, Object value) throws IOException {
        // Only named fields are skipped; a null passed to add(Object) still writes null.
        if (value == null && ignoreNulls) {
            return;
        }
        // The name goes out before the value, as JsonWriter needs inside an object.
        json.name(name);
        add(value);
    }

    /** Completes the document. */
    public void finish() throws IOException {
        // Only flushes; it neither closes the writer nor checks that every object was ended.
        json.flush();
    }
}
