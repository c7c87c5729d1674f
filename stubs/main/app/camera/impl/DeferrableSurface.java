// Stand-in for CameraX's DeferrableSurface (a surface whose creation may wait) under the name the merged
// app/adapter/MultiAdapter.java matches against a session config's surfaces.
package app.camera.impl;

public class DeferrableSurface {
}
