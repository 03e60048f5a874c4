/*
 * Holds one backend's camera metadata source, together with a lock object, a list of controllers
 * and a component binding whose value starts as null.
 */
package backend;

import bindings.Binding;

import frames.CameraDevices;

import java.util.ArrayList;
import java.util.List;

public final class CameraBackend {
    public final Object lock = new Object();
    public final List controllers = new ArrayList();
    public final CameraDevices metadataSource;
    public final Binding componentBinding = new Binding();

    public CameraBackend(CameraDevices metadataSource) {
        this.metadataSource = metadataSource;
    }
}
