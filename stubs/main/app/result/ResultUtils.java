// Stand-in for androidx.core's HandlerCompat.createAsync under the name the merged app/adapter/MultiAdapter.java calls: it hands on to it.
package app.result;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
