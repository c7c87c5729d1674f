// Stand-in for CameraX's MutableOptionsBundle under the name the merged app/adapter/MultiAdapter.java fills: it hands on to a real
// MutableOptionsBundle.
package app.camera.impl;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class MutableConfig implements ReadableConfig {
    private final MutableOptionsBundle bundle = MutableOptionsBundle.create();

    public static MutableConfig create() {
        return new MutableConfig();
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return bundle.retrieveOption(option.option);
    }

    public void insertOption(ConfigOption option, Object value) {
        bundle.insertOption(option.option, value);
    }
}
