/*
 * Mutable JSON encoding settings: encoders keyed by class, a fallback encoder and a flag that
 * skips null fields. EncoderRegistry fills the object map and the fallback.
 */
package json;

import encoders.Encoder;

import java.util.HashMap;

public final class JsonEncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Encoder fallbackEncoder;
    public boolean ignoreNulls;
}
