// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig.create under the renamed holder app/color/DelegatingRunnable.kt
// (kind 8) calls: a provider exists only when an installed content provider answers the emoji font action.
package utils

import android.content.Context
import android.content.Intent
import emoji.EmojiFontProvider
import emoji.FontLoaderState

object ContextUtils {
    fun findEmojiProvider(context: Context): EmojiFontProvider? =
        context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .firstOrNull()?.let { EmojiFontProvider(FontLoaderState()) }
}
