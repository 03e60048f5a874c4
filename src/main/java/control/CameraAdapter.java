/*
 * Holds the parts a camera adapter works with: the camera config, the use-case manager, the state
 * and info holders, the use-case threads and the callback hub. All six are stored exactly as
 * passed. Each parameter has a different type, so the compiler rejects swapped arguments.
 */
package control;

import config.CameraConfig;

import core.CameraInfoHolder;
import core.CameraStateHolder;

import usecase.UseCaseManager;
import usecase.UseCaseThreads;

public final class CameraAdapter {
    public final CameraConfig cameraConfig;
    public final UseCaseManager useCaseManager;
    public final CameraStateHolder cameraState;
    public final CameraInfoHolder cameraInfo;
    public final UseCaseThreads threads;
    public final CallbackHub callbacks;

    public CameraAdapter(CameraConfig cameraConfig, UseCaseManager useCaseManager, CameraStateHolder cameraState, CameraInfoHolder cameraInfo, UseCaseThreads threads, CallbackHub callbacks) {
        this.cameraConfig = cameraConfig;
        this.useCaseManager = useCaseManager;
        this.cameraState = cameraState;
        this.cameraInfo = cameraInfo;
        this.threads = threads;
        this.callbacks = callbacks;
    }
}
