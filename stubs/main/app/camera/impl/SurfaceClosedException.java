// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (names the closed surface) under the name the
// merged app/adapter/MultiAdapter.java reads.
package app.camera.impl;

public final class SurfaceClosedException extends Exception {
    public final DeferrableSurface surface;

    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
