// Stand-in for Glide's ModelLoaderFactory under the name the merged app/adapter/MultiAdapter.java implements.
package app.loader;

public interface LoaderFactory {
    ModelLoader build(ModelLoaderRegistry registry);
}
