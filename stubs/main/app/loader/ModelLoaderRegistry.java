// Stand-in for Glide's MultiModelLoaderFactory (what a loader factory may build on) under the name the merged
// app/adapter/MultiAdapter.java is handed.
package app.loader;

public final class ModelLoaderRegistry {
}
