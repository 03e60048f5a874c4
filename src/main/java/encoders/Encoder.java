package encoders;

import java.io.IOException;

/** Writes an object to an output, each of its fields under a name (for JSON) and a number (for protobuf). */
public interface Encoder {
    /**
     * IOException is checked, so every caller must handle or declare it.
     */
    void encode(Object value, Output output) throws IOException;

    /** Where an encoder writes: JSON text or protobuf bytes. */
    interface Output {
        /** Writes a value here: a JSON value, or the fields of a protobuf message. */
        void add(Object value) throws IOException;

        /** Writes one field of the object being encoded. */
        void add(String name, int number, Object value) throws IOException;
    }
}
