package components;

import android.content.Context;

import control.CameraConfigOptions;

import core.ExecutorHolder;

import graph.CameraPipeHandle;

import holder.ValueHolder;

import inject.TaggedPair;

import interop.InteropOptions;

import java.util.concurrent.Executor;

/** The app-level start: what every camera of the app shares, in its holder. */
public final class AppComponent {
    public final ValueHolder holder = new ValueHolder();

    public AppComponent(Context context, CameraPipeHandle pipe, Executor cameraExecutor) {
        holder.owner = context;
        holder.pipe = pipe;
        holder.settings = new ExecutorHolder(cameraExecutor);
        holder.tracker = new CameraConfigOptions();
        holder.extras = new InteropOptions();
        // Hands over this component while it is still being constructed; by then only the holder
        // fields assigned above are set.
        holder.streams = new TaggedPair(10, this, null);
    }

    /** Called before a camera's session tracker is built. */
    public void prepare() {
    }
}
