/*
 * Describes one camera graph: a camera id, an int session mode and a raw list of request
 * listeners, all stored as passed.
 */
package graph;

import java.util.List;

public final class GraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List requestListeners;

    public GraphConfig(String cameraId, int sessionMode, List requestListeners) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.requestListeners = requestListeners;
    }
}
