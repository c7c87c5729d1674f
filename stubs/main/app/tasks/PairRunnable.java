// Stand-in for the R8 lambda group of merged CameraX code that app/adapter/MultiAdapter.java posts: kind 10 tells a session config's error
// listener of the config, kind 25 hands a surface output to a surface processor.
package app.tasks;

import app.camera.SurfaceOutput;
import app.camera.impl.SessionConfig;
import app.camera.impl.SessionErrorListener;
import app.processing.DefaultSurfaceProcessor;

public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((SessionErrorListener) first).onError((SessionConfig) second);
        } else {
            ((DefaultSurfaceProcessor) first).addOutput((SurfaceOutput) second);
        }
    }
}
