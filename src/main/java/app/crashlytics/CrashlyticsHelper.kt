/*
 * Implements several interfaces at once, and the integer `type` picks which object `get()` hands
 * back. `getInstallationId` awaits an auth token and then an installation id, tolerating either
 * failure. `adjustIndicator` reshapes a tab indicator from the bounds of two tab views measured by
 * `getViewBounds`. The companion builds default cache settings, looks up a `SessionGenerator` and
 * normalises native library names. The remaining interface methods are no-ops, return fixed
 * values, wrap registrar components, or emit a debug log.
 */
package app.crashlytics

import android.app.Activity
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.firebase.components.ComponentRegistrar
import gc.SessionGenerator
import java.util.concurrent.Executors
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * `type` is only read by `get()`, where 12 and 13 select specific objects and every other value,
 * including the default 17, takes the fallback branch.
 */
open class CrashlyticsHelper(@JvmField var type: Int) : InfoScreen, p7.a, o8.b_2, xa.a, bb.c_2, gb.c_2,
    ta.f_2 {

    constructor() : this(17)

    // Recognised variants keep their own value; any other one falls back to 4.
    constructor(requestedType: Int, ignored: Int) : this(
        when (requestedType) {
            // For example, a requested value of 20 is kept, while 9 or 17 becomes 4.
            5, 6, 7, 8, 20, 21, 22, 23, 24, 25, 27, 28, 29 -> requestedType
            else -> 4
        }
    )

    // Each lookup falls back to an empty string when it fails.
    suspend fun getInstallationId(firebaseInstallations: tb.d_2): gc.s_2 {
        var authToken = ""
        // The token is fetched first and awaited before the id lookup starts, so the two calls run
        // one after the other.
        try {
            authToken =
                (firebaseInstallations as tb.c_2).d().await().a
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        var firebaseInstallationId = ""
        try {
            firebaseInstallationId = (firebaseInstallations as tb.c_2).c().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        // The id goes first and the token second; either may be the empty string if its lookup
        // threw.
        return gc.s_2(firebaseInstallationId, authToken)
    }

    open fun adjustIndicator(
        tabLayout: TabLayout,
        startTab: View?,
        endTab: View?,
        offset: Float,
        indicator: Drawable
    ) {
        // A null tab yields an all-zero `RectF`, so its left and right edges count as 0.
        val startBounds = getViewBounds(tabLayout, startTab)
        val endBounds = getViewBounds(tabLayout, endTab)
        // Only the horizontal edges are recomputed from `offset` and the two tabs' edges; `top`
        // and `bottom` are copied from the indicator's existing bounds.
        val left = z8.a.c(offset, startBounds.left.toInt(), endBounds.left.toInt())
        val top = indicator.bounds.top
        val right = z8.a.c(offset, startBounds.right.toInt(), endBounds.right.toInt())
        val bottom = indicator.bounds.bottom
        indicator.setBounds(left, top, right, bottom)
    }

    companion object {
        @JvmField
        var instance: CrashlyticsHelper? = null

        // Tab views are measured around their centered content, with a minimum width.
        @JvmStatic
        fun getViewBounds(tabLayout: TabLayout, view: View?): RectF {
            return if (view == null) {
                RectF()
            } else if (!tabLayout.G && view is y9.i_2) {
                // Example: a view spanning left 100 to right 300 has centre 200; if the minimum is
                // 48 and the content is 10 wide, the width becomes 48 and the bounds run from 176
                // to 224.
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minTabWidth = com.bumptech.glide.d_2.r(24, view.context).toInt()
                val left = (view.left + view.right) / 2
                // The vertical centre and half height use integer division before being converted
                // to float, so odd sizes lose half a pixel.
                val top = (view.top + view.bottom) / 2
                val width = if (contentWidth < minTabWidth) minTabWidth else contentWidth
                RectF(
                    left - (width / 2).toFloat(),
                    (top - contentHeight / 2).toFloat(),
                    (left + width / 2).toFloat(),
                    (top + contentHeight / 2).toFloat()
                )
            } else {
                RectF(
                    view.left.toFloat(),
                    view.top.toFloat(),
                    view.right.toFloat(),
                    view.bottom.toFloat()
                )
            }
        }

        // Default settings that expire one hour from now.
        @JvmStatic
        fun createCacheSettings(appInstance: BaseActivity): gb.a {
            val sessionLimits = p1.v_2(8)
            val featureFlags = w.c_2(true, false, false)
            return gb.a(
                        System.currentTimeMillis() + 3600000L,
                        sessionLimits,
                        featureFlags,
                        10.0,
                        1.2,
                        60
            )
        }

        @JvmStatic
        val sessionGenerator: SessionGenerator
            get() = ma.g_2.c().b(SessionGenerator::class.java)

        @JvmStatic
        fun toNativeLibraryName(libName: String): String {
            // A name such as "libfoo.so" is returned unchanged, while "foo" goes through
            // `System.mapLibraryName`, which yields "libfoo.so" on Linux and Android.
            return if (libName.startsWith("lib") && libName.endsWith(".so")) libName else System.mapLibraryName(
                libName
            )
        }
    }

    final override fun a() {}

    final override fun b(): Any {
        // A fresh empty list is created on each call.
        return ArrayList<Any?>()
    }

    // Named components get a factory wrapper that carries the component's name.
    final override fun c(componentRegistrar: ComponentRegistrar): List<ta.b_2<*>> {
        val components = ArrayList<ta.b_2<*>>()

        for (original in componentRegistrar.components) {
            var component: ta.b_2<*> = original
            // Components without a name are added unchanged, and the output keeps the registrar's
            // order.
            val name = component.a_4
            if (name != null) {
                val factory = ac.d_2(name, component, 1)
                component = ta.b_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            components.add(component)
        }

        return components
    }

    final override fun d(activity: Activity?) {
    }

    final override fun e(name: String?, params: Bundle?) {
        // Level 3 is `Log.DEBUG`; nothing is recorded, and the message appears only when debug
        // logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null as Throwable?
            )
        }
    }

    final override fun f(): String? {
        return null
    }

    final override fun g(instance: BaseActivity, settings: JSONObject?): gb.a {
        // Every call returns the same fixed defaults, each with a fresh one-hour expiry.
        return createCacheSettings(instance)
    }

    final override fun h(timeMillis: Long, message: String?) {
    }

    final override fun get(): Any {
        when (this.type) {
            12 -> {
                // Each call creates a new single-thread executor rather than reusing one.
                return d0.e_2(Executors.newSingleThreadExecutor(), 3)
            }

            13 -> {
                return s8.p_2.f
            }

            else -> return u8.c_2(1)
        }
    }
}
