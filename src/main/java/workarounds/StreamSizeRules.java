/*
 * Keeps the camera metadata given at construction in a final field, without logic.
 */
package workarounds;

import graph.CameraMetadata;

public final class StreamSizeRules {
    public final CameraMetadata metadata;

    public StreamSizeRules(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
