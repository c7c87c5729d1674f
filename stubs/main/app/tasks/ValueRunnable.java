// Stand-in for the R8 lambda group of merged CameraX code that app/adapter/MultiAdapter.java posts: kind 13 closes a surface output that a
// released processor can't take.
package app.tasks;

import app.camera.SurfaceOutput;

public final class ValueRunnable implements Runnable {
    public final Object value;
    public final int kind;

    public ValueRunnable(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SurfaceOutput) value).close();
    }
}
