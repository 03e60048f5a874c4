/*
 * Gathers what describes one camera beyond its individual controls: its properties and config,
 * callbacks, the control bundle, the session config holder, focus control, quirks, session
 * options, stream configurations, session tracker and host info. The constructor stores all eleven
 * references unchanged. Focus control is held directly because the ControlBundle held here groups
 * only the zoom region, exposure, capture and zoom controls.
 */
package control;

import compat.StreamConfigs;

import config.CameraConfig;

import core.SessionOptions;

import host.HostInfo;

import quirks.CameraQuirks;

import sessions.SessionTracker;

import usecase.CameraProperties;
import usecase.FocusControl;
import usecase.SessionConfigHolder;

public final class CameraDetails {
    public final CameraProperties properties;
    public final CameraConfig cameraConfig;
    public final CallbackHub callbacks;
    public final ControlBundle controlBundle;
    public final SessionConfigHolder sessionConfigHolder;
    public final FocusControl focusControl;
    public final CameraQuirks cameraQuirks;
    public final SessionOptions sessionOptions;
    public final StreamConfigs streamConfigs;
    public final SessionTracker sessionTracker;
    public final HostInfo hostInfo;

    public CameraDetails(CameraProperties properties, CameraConfig cameraConfig, CallbackHub callbacks, ControlBundle controlBundle, SessionConfigHolder sessionConfigHolder, FocusControl focusControl, CameraQuirks cameraQuirks, SessionOptions sessionOptions, StreamConfigs streamConfigs, SessionTracker sessionTracker, HostInfo hostInfo) {
        this.properties = properties;
        this.cameraConfig = cameraConfig;
        this.callbacks = callbacks;
        this.controlBundle = controlBundle;
        this.sessionConfigHolder = sessionConfigHolder;
        this.focusControl = focusControl;
        this.cameraQuirks = cameraQuirks;
        this.sessionOptions = sessionOptions;
        this.streamConfigs = streamConfigs;
        this.sessionTracker = sessionTracker;
        this.hostInfo = hostInfo;
    }
}
