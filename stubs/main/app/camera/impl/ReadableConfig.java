// Stand-in for CameraX's ReadableConfig under the name the merged app/adapter/MultiAdapter.java reads.
package app.camera.impl;

public interface ReadableConfig {
    /** The option's value; IllegalArgumentException when it is not set. */
    Object retrieveOption(ConfigOption option);
}
