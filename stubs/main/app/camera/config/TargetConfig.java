// Stand-in for CameraX's TargetConfig options under the name the merged app/adapter/MultiAdapter.java reads: they hand on to CameraX's own
// target class and target name options.
package app.camera.config;

import app.camera.impl.ConfigOption;

public final class TargetConfig {
    public static final ConfigOption TARGET_CLASS = new ConfigOption(androidx.camera.core.internal.TargetConfig.OPTION_TARGET_CLASS);
    public static final ConfigOption TARGET_NAME = new ConfigOption(androidx.camera.core.internal.TargetConfig.OPTION_TARGET_NAME);

    private TargetConfig() {
    }
}
