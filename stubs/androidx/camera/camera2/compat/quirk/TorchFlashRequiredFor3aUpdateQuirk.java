// Stand-in for the camera library's quirk class TorchFlashRequiredFor3aUpdateQuirk: only its class is used here.
package androidx.camera.camera2.compat.quirk;

public class TorchFlashRequiredFor3aUpdateQuirk {
}
