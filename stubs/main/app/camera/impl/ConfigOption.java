// Stand-in for CameraX's Config.Option under the name the merged app/adapter/MultiAdapter.java uses: it holds CameraX's own option.
package app.camera.impl;

import androidx.camera.core.impl.Config;

public final class ConfigOption {
    public final Config.Option<Object> option;

    @SuppressWarnings("unchecked")
    public ConfigOption(Config.Option<?> option) {
        this.option = (Config.Option<Object>) option;
    }
}
