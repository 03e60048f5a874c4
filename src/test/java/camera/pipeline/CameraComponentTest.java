/*
 * Checks, under Robolectric with a shadow camera service, how a CameraComponent is assembled from
 * an AppComponent and a camera id. One test inspects the built graph: the adapter and controls
 * share one use-case manager and one thread holder, all nine controls sit in the manager's control
 * set, and the use-case scope has three context elements. Another shows the workaround choice
 * following lens facing, hardware level and the device's build identity. A third covers building
 * without metadata for an unknown camera, which is tolerated only while do-not-disturb is on.
 */
package camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;

import async.ChildJob;
import async.ExecutorDispatcher;
import async.ScopeName;

import components.AppComponent;
import components.CameraComponent;

import config.CameraConfig;

import control.CameraAdapter;
import control.CameraControls;
import control.CameraIdQuirks;

import graph.CameraPipeHandle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

import pipes.PipeComponent;

import usecase.CameraProperties;
import usecase.UseCaseManager;

import util.Contexts;

import workarounds.Workaround;

@RunWith(RobolectricTestRunner.class)
public class CameraComponentTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Runs each task at once on the calling thread, so work posted to it finishes before the next
     * assertion; the same instance is later checked as the dispatcher's executor.
     */
    private final Executor cameraExecutor = Runnable::run;

    /** Adds camera "0" to the CameraManager and creates its component as a caller does. */
    private CameraComponent camera(int facing, int hardwareLevel) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        // Only facing, flash availability and hardware level are set; every other key stays unset
        // on the fresh characteristics.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, hardwareLevel);
        // The characteristics are registered under id "0", so later components built for "0" in
        // the same test read them too.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        return component("0");
    }

    /**
     * Builds the chain a caller uses: a new pipe on the direct executor, an app component wrapping
     * it in a CameraPipeHandle, then the camera component; it adds nothing to the CameraManager,
     * so an id never added can be tried.
     */
    private CameraComponent component(String cameraId) {
        PipeComponent pipe = new PipeComponent(context, cameraExecutor);
        AppComponent app = new AppComponent(context, new CameraPipeHandle(pipe), cameraExecutor);
        return new CameraComponent(app, new CameraConfig(cameraId));
    }

    @Test
    public void buildsOneFrontCameraWhoseAdapterAndControlsShareTheirParts() {
        // Front-facing at FULL level on the default build identity; the workaround values asserted
        // below follow from this pair.
        CameraComponent camera = camera(CameraMetadata.LENS_FACING_FRONT, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        CameraAdapter adapter = (CameraAdapter) camera.cameraAdapterProvider.get();
        CameraControls controls = (CameraControls) camera.deferredProvider.get();

        UseCaseManager useCaseManager = adapter.useCaseManager;
        // The adapter and the controls share one UseCaseManager and one thread holder instead of
        // each getting its own.
        assertSame(useCaseManager, controls.useCaseManager);
        assertSame(adapter.threads, controls.threads);
        // A size of 9 together with containment of each of the nine controls below means the set
        // holds exactly these, provided they are distinct objects.
        assertEquals(9, useCaseManager.controlSet.size());
        for (Object control : Arrays.asList(controls.exposureControl, controls.flashControl, controls.focusControl,
                controls.flashControl.state3AControl, controls.torchControl, controls.captureControl,
                controls.zoomControl, controls.stabilizationControl, controls.zoomRegionControl)) {
            assertTrue(useCaseManager.controlSet.contains(control));
        }
        // Flash and focus controls reach the same State3AControl instance, so 3A state set through
        // one is the state the other reads.
        assertSame(controls.flashControl.state3AControl, controls.focusControl.state3AControl);

        // For this front FULL camera the AF region is flipped, auto-flash is marked unsafe and
        // torch is not used for 3A.
        assertEquals(Workaround.FLIP_AF_REGION, controls.focusControl.afRegion);
        assertEquals(Workaround.AUTO_FLASH_UNSAFE, controls.flashControl.state3AControl.autoFlash);
        assertEquals(Workaround.NO_TORCH_FOR_3A, controls.flashControl.torchFor3A);

        // The scope's context is a combined Contexts whose elements are checked in order by index.
        List scope = ((Contexts) adapter.threads.scope.context).elements;
        assertEquals(3, scope.size());
        // A null parent means the use-case job is not a child of any other job.
        assertNull(((ChildJob) scope.get(0)).parent);
        assertSame(cameraExecutor, ((ExecutorDispatcher) scope.get(1)).executor);
        // The scope name ends with the camera id, here "0".
        assertEquals("CXCP-UseCase-0", ((ScopeName) scope.get(2)).name);

        CameraIdQuirks idQuirks = (CameraIdQuirks) camera.cameraIdQuirksProvider.get();
        assertEquals("0", idQuirks.cameraId);
        // The quirk set is compared as an ordered list, so adding or reordering a quirk breaks
        // this assertion.
        assertEquals(Arrays.asList(AfRegionFlipHorizontallyQuirk.class, ImageCaptureFailWithAutoFlashQuirk.class),
                idQuirks.quirkSet.quirks);
    }

    @Test
    public void choosesWorkaroundsOfABackLegacyCameraAndOfTheDevice() {
        // A back LEGACY camera on the default build gets the opposite value for each of the three
        // workarounds.
        CameraComponent camera = camera(CameraMetadata.LENS_FACING_BACK, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        CameraControls controls = (CameraControls) camera.deferredProvider.get();
        assertEquals(Workaround.KEEP_AF_REGION, controls.focusControl.afRegion);
        assertEquals(Workaround.AUTO_FLASH_SAFE, controls.flashControl.state3AControl.autoFlash);
        assertEquals(Workaround.TORCH_FOR_3A, controls.flashControl.torchFor3A);

        // Robolectric resets the shadowed build identity between tests, so this manufacturer and
        // model do not leak into other tests.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-J700F");
        // A fresh component for the still-registered back LEGACY camera now reports auto-flash as
        // unsafe, so the device identity overrides what facing and level chose.
        CameraControls onListedDevice = (CameraControls) component("0").deferredProvider.get();
        assertEquals(Workaround.AUTO_FLASH_UNSAFE, onListedDevice.flashControl.state3AControl.autoFlash);
    }

    @Test
    public void buildsWithoutMetadataOnlyWhileDoNotDisturbIsOn() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A priority-only interruption filter is the do-not-disturb state under which missing
        // metadata is tolerated.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        // Id "9" was never added to the CameraManager, so its characteristics cannot be read.
        CameraComponent camera = component("9");
        // Instead of failing, the metadata, the properties' metadata and the stream configuration
        // map all come back null.
        assertNull(camera.metadataProvider.get());
        assertNull(((CameraProperties) camera.propertiesProvider.get()).metadata);
        assertNull(camera.streamConfigMapProvider.get());
        // Exactly one entry is logged under this tag, at ERROR level.
        List logged = ShadowLog.getLogsForTag("CXCP");
        assertEquals(1, logged.size());
        assertEquals(Log.ERROR, ((ShadowLog.LogItem) logged.get(0)).type);

        // With every interruption allowed again, the same unknown id makes the metadata provider
        // throw IllegalArgumentException.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        // The method reference is bound when this line runs, so the component is built before
        // assertThrows and only the get call may throw.
        assertThrows(IllegalArgumentException.class, component("9").metadataProvider::get);
    }
}
