// Stand-in for the camera library's quirk class AfRegionFlipHorizontallyQuirk: only its class is used here.
package androidx.camera.camera2.compat.quirk;

public class AfRegionFlipHorizontallyQuirk {
}
