// Stand-in for Glide's ModelLoader under the name the merged app/adapter/MultiAdapter.java builds.
package app.loader;

public interface ModelLoader {
}
