/*
 * Identifies the camera a component is built for by its id string.
 */
package config;

public final class CameraConfig {
    public final String cameraId;

    public CameraConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
