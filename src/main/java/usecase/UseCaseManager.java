/*
 * Collects seventeen collaborators for managing camera use cases and stores each one in a final
 * field; the constructor contains no logic. Some collaborators are ready objects and others are
 * providers. deferredProvider is memoized, so its first successful get fixes the value that every
 * later get returns. threadsProvider and cameraStateProvider are plain ValueProviders, so whether
 * they cache depends on their implementation. Changing the order of the constructor parameters
 * requires every caller to change with it.
 */
package usecase;

import android.content.Context;

import control.CallbackHub;
import control.CameraConfigOptions;
import control.StateAdapter;

import core.SessionOptions;

import graph.CameraPipeHandle;

import inject.MemoizedProvider;
import inject.TaggedPair;
import inject.ValueProvider;

import interop.InteropOptions;

import java.util.Set;

import requests.RequestProcessor;

public final class UseCaseManager {
    public final CameraPipeHandle cameraPipe;
    public final CameraConfigOptions configOptions;
    public final TaggedPair callbackFactory;
    public final StateAdapter stateAdapter;
    public final ZoomControl zoomControl;
    /**
     * A raw Set, so nothing here restricts the element type or gives the controls an order.
     */
    public final Set controlSet;
    public final RequestProcessor requestProcessor;
    public final CallbackHub callbacks;
    public final MemoizedProvider deferredProvider;
    public final ValueProvider threadsProvider;
    public final ValueProvider cameraStateProvider;
    public final SessionOptions sessionOptions;
    public final CameraProperties properties;
    public final InteropOptions interop;
    public final CapturePipeline capturePipeline;
    public final Context context;
    /**
     * When this comes from DisplayInfo.instances.forContext, it is the one instance shared by
     * every user of the same application context.
     */
    public final DisplayInfo displayInfo;

    public UseCaseManager(CameraPipeHandle cameraPipe, CameraConfigOptions configOptions, TaggedPair callbackFactory, StateAdapter stateAdapter, ZoomControl zoomControl, Set controlSet, RequestProcessor requestProcessor, CallbackHub callbacks, MemoizedProvider deferredProvider, ValueProvider threadsProvider, ValueProvider cameraStateProvider, SessionOptions sessionOptions, CameraProperties properties, InteropOptions interop, CapturePipeline capturePipeline, Context context, DisplayInfo displayInfo) {
        this.cameraPipe = cameraPipe;
        this.configOptions = configOptions;
        this.callbackFactory = callbackFactory;
        this.stateAdapter = stateAdapter;
        this.zoomControl = zoomControl;
        this.controlSet = controlSet;
        this.requestProcessor = requestProcessor;
        this.callbacks = callbacks;
        this.deferredProvider = deferredProvider;
        this.threadsProvider = threadsProvider;
        this.cameraStateProvider = cameraStateProvider;
        this.sessionOptions = sessionOptions;
        this.properties = properties;
        this.interop = interop;
        this.capturePipeline = capturePipeline;
        this.context = context;
        this.displayInfo = displayInfo;
    }
}
