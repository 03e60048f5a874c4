/*
 * Pairs the platform's StreamConfigurationMap with a set of stream size rules, storing both
 * exactly as passed.
 */
package compat;

import android.hardware.camera2.params.StreamConfigurationMap;

import workarounds.StreamSizeRules;

public final class StreamConfigs {
    public final StreamConfigurationMap map;
    public final StreamSizeRules sizeRules;

    public StreamConfigs(StreamConfigurationMap map, StreamSizeRules sizeRules) {
        this.map = map;
        this.sizeRules = sizeRules;
    }
}
