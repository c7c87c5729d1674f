// Stand-in for play-services-basement's BiConsumer, as app/color/DelegatingRunnable.kt (kind 18) calls it.
package com.google.android.gms.common.util

fun interface BiConsumer<T, U> {
    fun accept(t: T, u: U)
}
