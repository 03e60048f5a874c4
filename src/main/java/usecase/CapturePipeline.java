/*
 * Gathers the nine collaborators of a capture pipeline: session config, request listener, camera
 * config, quirks, state adapter, pipeline workaround config, metadata, interop options and a
 * callback factory held as a TaggedPair. Every field is final and is set once in the constructor,
 * with no checks.
 */
package usecase;

import config.CameraConfig;

import control.StateAdapter;

import graph.CameraMetadata;

import inject.TaggedPair;

import interop.InteropOptions;

import quirks.CameraQuirks;

import workarounds.PipelineConfig;

public final class CapturePipeline {
    public final SessionConfigHolder sessionConfigHolder;
    public final RequestListener requestListener;
    public final CameraConfig cameraConfig;
    /**
     * CameraQuirks computes its set once in its own constructor, so the quirks seen here stay
     * fixed for the life of the pipeline.
     */
    public final CameraQuirks cameraQuirks;
    public final StateAdapter stateAdapter;
    public final PipelineConfig pipelineConfig;
    public final CameraMetadata metadata;
    public final InteropOptions interop;
    public final TaggedPair callbackFactory;

    public CapturePipeline(SessionConfigHolder sessionConfigHolder, RequestListener requestListener, CameraConfig cameraConfig, CameraQuirks cameraQuirks, StateAdapter stateAdapter, PipelineConfig pipelineConfig, CameraMetadata metadata, InteropOptions interop, TaggedPair callbackFactory) {
        this.sessionConfigHolder = sessionConfigHolder;
        this.requestListener = requestListener;
        this.cameraConfig = cameraConfig;
        this.cameraQuirks = cameraQuirks;
        this.stateAdapter = stateAdapter;
        this.pipelineConfig = pipelineConfig;
        this.metadata = metadata;
        this.interop = interop;
        this.callbackFactory = callbackFactory;
    }
}
