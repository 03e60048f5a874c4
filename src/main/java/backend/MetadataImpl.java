/*
 * Adapts the platform's CameraCharacteristics to the CameraMetadata interface.
 */
package backend;

import android.hardware.camera2.CameraCharacteristics;

import graph.CameraMetadata;

/** A camera's metadata: its characteristics, read by key. */
public final class MetadataImpl implements CameraMetadata {
    public final CameraCharacteristics characteristics;

    public MetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Delegates straight to CameraCharacteristics.get, which returns null for a key the device
     * does not report.
     */
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
