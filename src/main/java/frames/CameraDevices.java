package frames;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import backend.MetadataImpl;

import graph.CameraMetadata;
import graph.DoNotDisturbException;

/** Reads camera metadata from the context's CameraManager. */
public final class CameraDevices {
    public final Context context;

    public CameraDevices(Context context) {
        this.context = context;
    }

    /** The camera's characteristics; an unknown id throws the platform's IllegalArgumentException. */
    public CameraMetadata getMetadata(String cameraId) {
        // Looked up on every call; nothing is cached between calls.
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            return new MetadataImpl(cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            // Wraps the checked access failure so callers see only unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * As getMetadata, but a failure while Do Not Disturb is on (any interruption filter other
     * than ALL) is reported as DoNotDisturbException.
     */
    public static CameraMetadata awaitMetadata(String cameraId, CameraDevices cameras) throws DoNotDisturbException {
        try {
            return cameras.getMetadata(cameraId);
        } catch (RuntimeException e) {
            NotificationManager notificationManager =
                    (NotificationManager) cameras.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL) {
                throw new DoNotDisturbException("Reading metadata of camera " + cameraId + " failed", e);
            }
            // With interruptions allowed, the original exception is rethrown unchanged.
            throw e;
        }
    }
}
