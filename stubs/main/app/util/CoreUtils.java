// Stand-in for CameraX's Preconditions.checkState and CameraXExecutors.mainThreadExecutor under the names the merged
// app/adapter/MultiAdapter.java calls.
package app.util;

import app.executor.MainThreadExecutor;

public final class CoreUtils {
    private static final MainThreadExecutor MAIN = new MainThreadExecutor();

    private CoreUtils() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static MainThreadExecutor mainThreadExecutor() {
        return MAIN;
    }
}
