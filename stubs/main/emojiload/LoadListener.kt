// Stand-in for androidx.emoji2's metadata loader callback under the renamed name app/color/DelegatingRunnable.kt
// (kind 8) uses.
package emojiload

fun interface LoadListener {
    fun onFailed(throwable: Throwable)
}
