package usecase;

import config.CameraConfig;

import control.StateAdapter;

import graph.CameraMetadata;

import interop.InteropOptions;

import io.flutter.plugin.editing.h_2;

import quirks.CameraQuirks;

import workarounds.PipelineConfig;

public final class CapturePipeline {
    public final SessionConfigHolder sessionConfigHolder;
    public final RequestListener requestListener;
    public final CameraConfig cameraConfig;
    public final CameraQuirks cameraQuirks;
    public final StateAdapter stateAdapter;
    public final PipelineConfig pipelineConfig;
    public final CameraMetadata metadata;
    public final InteropOptions interop;
    public final h_2 callbackFactory;

    public CapturePipeline(SessionConfigHolder sessionConfigHolder, RequestListener requestListener, CameraConfig cameraConfig, CameraQuirks cameraQuirks, StateAdapter stateAdapter, PipelineConfig pipelineConfig, CameraMetadata metadata, InteropOptions interop, h_2 callbackFactory) {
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
