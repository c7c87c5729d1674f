// Stand-ins for androidx.emoji2's background font loader (EmojiCompatInitializer's loader, the font request config
// and its metadata loader) under the renamed names app/color/DelegatingRunnable.kt (kind 8) uses. No font is
// downloaded here: a load reports failure.
package emoji

import android.content.Context
import emojiload.LoadListener
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class EmojiFontLoader(val context: Context)

class EmojiFontProvider(val loader: FontLoaderState)

class FontLoaderState {
    val lock = Any()
    var executor: Executor? = null

    fun load(callback: LoadCallback) {
        val run = Runnable { callback.onFailed(UnsupportedOperationException("Emoji fonts are not downloaded here")) }
        synchronized(lock) { executor }?.execute(run) ?: run.run()
    }
}

class LoadCallback(val config: LoadListener, val executor: ThreadPoolExecutor) {
    fun onFailed(throwable: Throwable) {
        try {
            config.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
