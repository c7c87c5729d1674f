// Stand-in for Glide's ByteArrayLoader under the name the merged app/adapter/MultiAdapter.java builds: it turns a byte array into the
// converter's data.
package app.loader;

public final class ByteArrayLoader implements ModelLoader {
    public final StreamFetchable converter;

    public ByteArrayLoader(StreamFetchable converter) {
        this.converter = converter;
    }

    public Object load(byte[] model) {
        return converter.convert(model);
    }
}
