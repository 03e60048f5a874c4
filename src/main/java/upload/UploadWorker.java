/*
 * Holds the UploadScheduler it was given and adds no behavior of its own.
 */
package upload;

public final class UploadWorker {
    public final UploadScheduler scheduler;

    public UploadWorker(UploadScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
