/*
 * Gives access to a pipe component and, through cameras, to the default backend's metadata source.
 */
package graph;

import frames.BackendRegistry;
import frames.CameraDevices;

import pipes.PipeComponent;

public final class CameraPipeHandle {
    public final PipeComponent pipe;

    public CameraPipeHandle(PipeComponent pipe) {
        this.pipe = pipe;
    }

    /** The default backend's cameras. */
    public CameraDevices cameras() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // BackendRegistry.
        return ((BackendRegistry) pipe.backendsProvider.get()).defaultBackend.metadataSource;
    }
}
