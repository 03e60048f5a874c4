package quirks;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;

/** Device-wide quirks, looked up by the running device's manufacturer and model. */
public final class DeviceQuirks {
    /** Each row: the quirk, then the manufacturer and model of a device that has it. */
    private static final Object[][] DEVICES = {
            {new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk(), "samsung", "SM-J700F"},
    };

    private DeviceQuirks() {
    }

    /** The quirk of class quirk when the running device has it, else null. */
    public static Object find(Class quirk) {
        // Linear scan; the first row that matches the class and the device wins.
        for (Object[] row : DEVICES) {
            // isInstance also accepts subclasses; manufacturer and model must both match, ignoring
            // case.
            if (quirk.isInstance(row[0]) && Build.MANUFACTURER.equalsIgnoreCase((String) row[1])
                    && Build.MODEL.equalsIgnoreCase((String) row[2])) {
                return row[0];
            }
        }
        return null;
    }
}
