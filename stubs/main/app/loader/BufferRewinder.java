// Stand-in for Glide's DataRewinder (of a ByteBuffer) under the name the merged app/adapter/MultiAdapter.java implements.
package app.loader;

public interface BufferRewinder {
    Object rewindAndGet();

    void cleanup();
}
