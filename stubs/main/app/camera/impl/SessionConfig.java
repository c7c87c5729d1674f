// Stand-in for CameraX's SessionConfig as the merged app/adapter/MultiAdapter.java reads it: its surfaces and error listeners.
package app.camera.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
    public final List<SessionErrorListener> errorListeners = new ArrayList<>();

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
