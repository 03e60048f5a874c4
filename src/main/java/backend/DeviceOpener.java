/*
 * Holds what opening one camera device needs: a provider for the camera manager, the pipe threads,
 * the camera id and the job the opening work belongs to.
 */
package backend;

import async.JobHandle;

import inject.ValueProvider;

import threads.PipeThreads;

public final class DeviceOpener {
    public final ValueProvider cameraManagerProvider;
    public final PipeThreads threads;
    /**
     * Stored as given; nothing here checks that it names an existing camera.
     */
    public final String cameraId;
    public final JobHandle cameraPipeJob;

    public DeviceOpener(ValueProvider cameraManagerProvider, PipeThreads threads, String cameraId, JobHandle cameraPipeJob) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.threads = threads;
        this.cameraId = cameraId;
        this.cameraPipeJob = cameraPipeJob;
    }
}
