/*
 * Checks how a GraphComponent turns a GraphConfig and a camera registered in the shadow
 * CameraManager into a CameraGraphImpl. Each test instance builds one PipeComponent on a direct
 * executor, so pipe-level objects such as the job, threads and backend registry are the very ones
 * the graph receives. The main test checks which parts are shared by identity, the listener order,
 * and that the graph's controller is registered with the default backend. The others cover the
 * realtime timestamp flag, the session factory chosen per session mode, and an unknown camera id.
 */
package camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;

import async.ChildJob;
import async.ScopeName;

import backend.CameraBackend;
import backend.CameraController;
import backend.ExtensionSessionFactory;
import backend.MetadataImpl;
import backend.OutputConfigSessionFactory;

import config.BoundScope;

import frames.BackendRegistry;

import graph.CameraGraphId;
import graph.GraphConfig;
import graph.GraphRequestListener;

import graphimpl.CameraGraphImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import pipes.GraphComponent;
import pipes.PipeComponent;

import util.Contexts;

@RunWith(RobolectricTestRunner.class)
public class GraphComponentTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test has its own pipe and the controller
     * list asserted later holds only that test's graph.
     */
    private final PipeComponent pipe = new PipeComponent(context, Runnable::run);

    private CameraCharacteristics addCamera(Integer timestampSource) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // A null source leaves the key unset rather than storing a value, the case the
        // realtime-flag test needs.
        if (timestampSource != null) {
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, timestampSource);
        }
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        return characteristics;
    }

    /**
     * Builds a new GraphComponent with a new graph id on every call, then casts its graph to the
     * implementation so internal parts can be read.
     */
    private CameraGraphImpl graph(String cameraId, int sessionMode, List listeners) {
        GraphComponent graph = new GraphComponent(pipe, new GraphConfig(cameraId, sessionMode, listeners), new CameraGraphId());
        return (CameraGraphImpl) graph.cameraGraphProvider.get();
    }

    /**
     * Unwraps a BoundScope whose context is a Contexts and returns its elements; any other scope
     * shape fails the cast.
     */
    private static List elements(Object scope) {
        return ((Contexts) ((BoundScope) scope).context).elements;
    }

    @Test
    public void buildsACameraGraphOfSharedPartsAndRegistersItsController() {
        CameraCharacteristics characteristics = addCamera(CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        // An empty anonymous listener serves only as an identity marker for where the caller's
        // listeners end up.
        GraphRequestListener callerListener = new GraphRequestListener() {
        };
        CameraGraphImpl graph = graph("0", 0, Collections.singletonList(callerListener));

        // The graph's metadata wraps the very characteristics object registered for "0".
        assertSame(characteristics, ((MetadataImpl) graph.metadata).characteristics);
        // One GraphProcessor also acts as the listener processor and is shared by the sequencer,
        // the capture tracker and the 3A controller.
        assertSame(graph.graphProcessor, graph.listenerProcessor);
        assertSame(graph.graphProcessor, graph.sequencer.graphProcessor);
        assertSame(graph.graphProcessor, graph.captureTracker.graphProcessor);
        assertSame(graph.graphProcessor, graph.controller3A.graphProcessor);
        // The sequencer and capture tracker share one capture registry, and the surface tracker
        // uses the stream graph's own outputs.
        assertSame(graph.captureRegistry, graph.sequencer.captureRegistry);
        assertSame(graph.captureRegistry, graph.captureTracker.captureRegistry);
        assertSame(graph.streamGraph, graph.surfaceTracker.streamGraph);
        assertSame(graph.streamGraph.outputs, graph.surfaceTracker.outputs);
        // Listener order is fixed: the processor's 3A listener, then the frame distributor, then
        // the listeners from the GraphConfig.
        assertEquals(Arrays.asList(graph.graphProcessor.listener3A, graph.frameDistributor, callerListener),
                graph.graphProcessor.listeners);
        // True because the camera reports a REALTIME timestamp source.
        assertTrue(graph.frameDistributor.realtimeSource);

        CameraController controller = graph.controller;
        // Building the graph registers its controller with the pipe's default backend, which then
        // holds that controller alone.
        CameraBackend backend = ((BackendRegistry) pipe.backendsProvider.get()).defaultBackend;
        assertEquals(Collections.singletonList(controller), backend.controllers);
        assertSame(graph.graphProcessor, controller.graphProcessor);
        assertSame(graph.streamGraph, controller.streamGraph);
        assertSame(graph.surfaceTracker, controller.surfaceTracker);
        // Controller and graph scopes are both children of the pipe-wide job and differ in the
        // name at index 2; index 1 is not checked.
        List controllerScope = elements(controller.scope);
        assertSame(pipe.cameraPipeJobProvider.get(), ((ChildJob) controllerScope.get(0)).parent);
        assertEquals("CXCP-Camera2Controller", ((ScopeName) controllerScope.get(2)).name);
        List graphScope = elements(graph.scope);
        assertSame(pipe.cameraPipeJobProvider.get(), ((ChildJob) graphScope.get(0)).parent);
        assertEquals("CXCP-Graph", ((ScopeName) graphScope.get(2)).name);
        // The device opener targets the graph's camera id, and the controller and its session
        // starter both use the pipe's threads.
        assertEquals("0", controller.deviceOpener.cameraId);
        assertSame(pipe.threadsProvider.get(), controller.threads);
        assertSame(pipe.threadsProvider.get(), controller.sessionStarter.parentThreads);
    }

    @Test
    public void countsTheSourceAsRealtimeOnlyWhenTheCameraSaysSo() {
        // Without the timestamp source key the distributor counts the source as not realtime.
        addCamera(null);
        assertFalse(graph("0", 0, Collections.emptyList()).frameDistributor.realtimeSource);
    }

    @Test
    public void choosesTheSessionFactoryBySessionMode() {
        addCamera(CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        // Session modes 0 and 1 both give the output-configuration factory; of the modes tried,
        // only 2 gives the extension factory.
        assertTrue(graph("0", 0, Collections.emptyList()).controller.sessionFactory instanceof OutputConfigSessionFactory);
        assertTrue(graph("0", 1, Collections.emptyList()).controller.sessionFactory instanceof OutputConfigSessionFactory);
        assertTrue(graph("0", 2, Collections.emptyList()).controller.sessionFactory instanceof ExtensionSessionFactory);
    }

    @Test
    public void failsToBuildTheGraphOfAnUnknownCamera() {
        // No camera "5" was added, so building the graph throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> graph("5", 0, Collections.emptyList()));
    }
}
