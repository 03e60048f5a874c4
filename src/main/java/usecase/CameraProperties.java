/*
 * Pairs a camera's configuration with its metadata; several controls take one of these in their
 * constructors.
 */
package usecase;

import config.CameraConfig;

import graph.CameraMetadata;

public final class CameraProperties {
    public final CameraConfig cameraConfig;
    public final CameraMetadata metadata;

    public CameraProperties(CameraConfig cameraConfig, CameraMetadata metadata) {
        this.cameraConfig = cameraConfig;
        this.metadata = metadata;
    }
}
