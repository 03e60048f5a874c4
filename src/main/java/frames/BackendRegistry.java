/*
 * Holds the default camera backend; CameraPipeHandle reaches that backend's metadata source
 * through it.
 */
package frames;

import backend.CameraBackend;

public final class BackendRegistry {
    public final CameraBackend defaultBackend;

    public BackendRegistry(CameraBackend defaultBackend) {
        this.defaultBackend = defaultBackend;
    }
}
