// Stand-in for the camera library's quirk class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk: only its class is used here.
package androidx.camera.camera2.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
