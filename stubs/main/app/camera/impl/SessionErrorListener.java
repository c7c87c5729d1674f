// Stand-in for CameraX's SessionConfig.ErrorListener under the name the merged app/adapter/MultiAdapter.java posts to.
package app.camera.impl;

public interface SessionErrorListener {
    void onError(SessionConfig config);
}
