/*
 * Registers encoders for LogRecord and LogSettings into a JSON or protobuf config, along with a
 * FallbackEncoder that throws for any other class. Both configure overloads fill only the
 * object-encoder map, so each registered type is written as a nested JSON object or protobuf
 * message.
 */
package telemetry;

import encoders.TypedEncoder;

import java.util.HashMap;

import json.JsonEncoderConfig;

/** The encoders of the log record and its settings, for JSON and for protobuf. */
public final class EncoderRegistry {
    /**
     * Null until ensureLoaded is first called.
     */
    public static EncoderRegistry INSTANCE;

    /**
     * The check and the creation happen under one lock, so concurrent first calls create a single
     * instance.
     */
    public static synchronized void ensureLoaded() {
        if (INSTANCE == null) {
            INSTANCE = new EncoderRegistry();
        }
    }

    public void configure(JsonEncoderConfig config) {
        register(config.objectEncoders);
        config.fallbackEncoder = new FallbackEncoder();
    }

    public void configure(ProtoConfig config) {
        register(config.objectEncoders);
        config.fallbackEncoder = new FallbackEncoder();
    }

    private static void register(HashMap objectEncoders) {
        // Field numbers 1 and 2 are only used as protobuf tags; the JSON writer ignores the
        // numbers and writes the names.
        objectEncoders.put(LogRecord.class, (TypedEncoder) (value, output) ->
                output.add("settings", 1, ((LogRecord) value).settings));
        objectEncoders.put(LogSettings.class, (TypedEncoder) (value, output) -> {
            LogSettings settings = (LogSettings) value;
            output.add("jsonFormat", 1, settings.jsonFormat);
            output.add("otherValue", 2, settings.otherValue);
        });
    }
}
