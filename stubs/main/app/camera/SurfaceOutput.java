// Stand-in for CameraX's SurfaceOutput (a surface handed to a surface processor) under the name the merged
// app/adapter/MultiAdapter.java closes.
package app.camera;

public class SurfaceOutput {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
