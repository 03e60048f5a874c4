/*
 * Mutable protobuf encoding settings: an int kind, encoder maps keyed by class, and a fallback
 * encoder that EncoderRegistry sets.
 */
package telemetry;

import encoders.Encoder;

import java.util.HashMap;

public final class ProtoConfig {
    public final int kind;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Encoder fallbackEncoder;

    public ProtoConfig(int kind) {
        this.kind = kind;
    }
}
