// Stand-in for CameraX's CameraState.StateError (an error code and its cause) under the name the merged
// app/adapter/MultiAdapter.java builds.
package app.camera;

public final class CameraStateError {
    public final int code;
    public final Throwable cause;

    public CameraStateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
