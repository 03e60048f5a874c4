/*
 * Pairs a camera id with the quirk set that applies to it, both stored unchanged.
 */
package control;

import core.QuirkSet;

public final class CameraIdQuirks {
    public final String cameraId;
    public final QuirkSet quirkSet;

    public CameraIdQuirks(String cameraId, QuirkSet quirkSet) {
        this.cameraId = cameraId;
        this.quirkSet = quirkSet;
    }
}
