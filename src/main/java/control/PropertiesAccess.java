/*
 * Wraps the camera properties in a separate type that holds only that reference.
 */
package control;

import usecase.CameraProperties;

public final class PropertiesAccess {
    public final CameraProperties properties;

    public PropertiesAccess(CameraProperties properties) {
        this.properties = properties;
    }
}
