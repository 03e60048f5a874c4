/*
 * Derives the quirks of one camera once, in the constructor, from three characteristics: lens
 * facing, flash availability and hardware level. A front-facing lens adds the AF region flip
 * quirk. A front lens with flash also adds the auto-flash capture quirk. A legacy hardware level
 * with flash adds the torch-for-3A quirk. Without metadata the quirk set is empty.
 */
package quirks;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import backend.MetadataImpl;

import compat.StreamConfigs;

import core.QuirkSet;

import graph.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

/** The quirks of one camera, as its metadata shows them; none without metadata. */
public final class CameraQuirks {
    public final CameraMetadata metadata;
    public final StreamConfigs streamConfigs;
    private final QuirkSet quirkSet;

    public CameraQuirks(CameraMetadata metadata, StreamConfigs streamConfigs) {
        this.metadata = metadata;
        this.streamConfigs = streamConfigs;
        List quirks = new ArrayList();
        if (metadata != null) {
            // Assumes the metadata is a MetadataImpl; any other CameraMetadata makes this cast
            // throw ClassCastException.
            MetadataImpl characteristics = (MetadataImpl) metadata;
            // The comparison starts from the constant, so a characteristic that is missing (null)
            // counts as false instead of throwing.
            boolean front = Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT)
                    .equals(characteristics.get(CameraCharacteristics.LENS_FACING));
            boolean flash = Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
            boolean legacy = Integer.valueOf(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
                    .equals(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
            if (front) {
                quirks.add(AfRegionFlipHorizontallyQuirk.class);
            }
            // For example, a front camera with flash on a legacy device gets all three quirks, in
            // the order they are added here.
            if (front && flash) {
                quirks.add(ImageCaptureFailWithAutoFlashQuirk.class);
            }
            if (legacy && flash) {
                quirks.add(TorchFlashRequiredFor3aUpdateQuirk.class);
            }
        }
        // Built once, so quirkSet() returns this same instance for the life of the object.
        this.quirkSet = new QuirkSet(quirks);
    }

    public QuirkSet quirkSet() {
        return quirkSet;
    }
}
