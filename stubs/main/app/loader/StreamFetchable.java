// Stand-in for Glide's ByteArrayLoader.Converter (its data class and the conversion of bytes to it) under the
// name the merged app/adapter/MultiAdapter.java implements.
package app.loader;

public interface StreamFetchable {
    Class getDataClass();

    Object convert(byte[] bytes);
}
