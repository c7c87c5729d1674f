/*
 * Static helpers called from separate places: rebuilding a URL as text, index and zoom argument
 * checks, HTTP log formatting, theme attribute lookup, animation, view-state and shadow helpers.
 * The URL helpers work together: appendUrl builds on getHostPort and getEncodedPath, and
 * setEncodedPath splits a path into the segment list that getEncodedPath joins again. The log
 * helpers also compose: appendResponseLog writes the status lines and then the headers through
 * appendHeaders, which writes each one through appendHeader. getInstance builds one shared
 * component under a class lock and keeps it in `instance` for every later caller.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewParent

import androidx.fragment.app.FragmentActivity

import app.logging.t_2

import app.util.f_2

import cb.u1_2

import de.i0_2
import de.j0_2
import de.l0_2

import e1.a1_2

import io.ktor.utils.io.f0_2
import io.ktor.utils.io.x_2

import java.util.ArrayList
import java.util.HashSet

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.GlobalScope

import p1.o0_2

public object AppUtils {
 
    @JvmField
    public var instance: eb.c_2? = null
    @JvmField
    public var prefsEditor: SharedPreferences.Editor? = null
    @JvmField
    public var prefs: SharedPreferences? = null

    @JvmStatic
    public fun appendUrl(url: i0_2, builder: StringBuilder): Unit{
       val protocolName = url.a_4.a
       builder.append(protocolName)
       if(protocolName == "file"){
           val hostPort = url.b
           val encodedPath = getEncodedPath(url)

           builder.append("://")
           builder.append(hostPort)
           if (!encodedPath.startsWith('/')) builder.append('/')
           builder.append(encodedPath)
       } else if (protocolName == "mailto"){
           // Credentials are written only when a user is set, so a password without a user is
           // dropped.
           val mailbox = buildString {
               val user = url.e
               val password = url.f

               if (user != null) {
                   append(user)
                   if (password != null) append(':').append(password)
                   append("@")
               }
           }
           val hostPort = url.b

           builder.append(":")
           builder.append(mailbox)
           builder.append(hostPort)
       } else {
           builder.append("://")
           builder.append(getHostPort(url))
           val encodedPath = getEncodedPath(url)
           val parameters = url.i
           val trailingQuery = url.d

           // A blank path adds no slash, so a URL with no path ends at the host or port.
           if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) builder.append('/')
           builder.append(encodedPath)

           val hasParameters = !parameters.isEmpty() || trailingQuery

           if (hasParameters) builder.append("?")

           // A key without values still appears once, paired with null.
           (parameters.a() as Iterable<Map.Entry<String, List<String>>>)
              .flatMap { p -> if (p.value.isEmpty()) listOf(p.key to null) else p.value.map { p.key to it } }
              .joinTo(builder, separator = "&", transform = l0_2.b)
           // The fragment is written only when non-empty, and after the query.
           if (url.g.length > 0) builder.append('#').append(url.g)
       }
    }
    // 2 = visible, 3 = gone, 4 = invisible or fully transparent.
    @JvmStatic
    public fun toViewState(view: View): Int =  when {
       // Checked first so a visible view with alpha 0 gives 4 rather than 2.
       view.alpha == 0.0f && view.visibility == View.VISIBLE || view.visibility == View.INVISIBLE -> 4
       view.visibility == View.VISIBLE -> 2
       view.visibility == View.GONE -> 3
       else -> throw IllegalArgumentException(g2.a.j("Unknown visibility ", view.visibility))
    }
    @JvmStatic
    public fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
       index < 0 -> u1_2.n("%s (%s) must not be negative", desc, index)
       size < 0 -> throw IllegalArgumentException(g2.a.j("negative size: ", size))
       else -> u1_2.n("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    @JvmStatic
    public fun checkIndex(index: Int, size: Int): Unit{
       val desc = "index"
       if (index < 0 || index >= size){
           throw IndexOutOfBoundsException(
               when {
                  index < 0 -> u1_2.n("%s (%s) must not be negative", desc, index)
                  size < 0 -> throw IllegalArgumentException(g2.a.j("negative size: ", size))
                  else -> u1_2.n("%s (%s) must be less than size (%s)", desc, index, size)
               }
            )
       }
    }
    @JvmStatic
    public fun checkPositionIndex(index: Int, size: Int): Unit{
       if (index < 0 || index > size) {
           throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
       }
    }
    @JvmStatic
    public fun checkPositionIndexes(start: Int, end: Int, size: Int): Unit{
       if (start < 0 || end < start || end > size) {
           throw IndexOutOfBoundsException(
               when {
                  start < 0 || start > size -> outOfBoundsMessage(start, size, "start index")
                  end < 0 || end > size -> outOfBoundsMessage(end, size, "end index")
                  else -> u1_2.n("end index (%s) must not be less than start index (%s)", end, start)
               }
            )
       }
    }
    @JvmStatic
    public fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float): Unit{
       if (minZoom >= mediumZoom) {
           throw IllegalArgumentException(
               "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
           )
       } else if (mediumZoom >= maxZoom) {
           throw IllegalArgumentException(
               "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
           )
       }
    }
    @JvmStatic
    public fun getInstance(context: FragmentActivity): f_2 {
       // The shared component is built once and reused.
       val component = synchronized(AppUtils::class.java) {
          if (instance == null) {
              o9.b_2().run{
               // The application context is used when present, falling back to the activity; later
               // calls with another activity reuse the first component.
               this.b = b7.i_2(context.getApplicationContext()?: context, 4)
               instance = k()
              }
          }
          instance
       }
       // Only building the component is locked; this lookup runs on each call and fails if the
       // build left `instance` null.
       return (component!!.g as da.c_2).zza() as f_2
    }
    @JvmStatic
    public fun createStrategy(dimension: Int): d0.f_2 = when (dimension) {
       0 -> v9.i_2()
       1 -> v9.d_2()
       else -> v9.i_2()
    }
    @JvmStatic
    public fun createDefault(): v9.e_2 = v9.e_2(0)
    @JvmStatic
    public fun toRemoteInputs(bundles: Array<Bundle>?): Array<a1_2>? = bundles?.map{
        val allowedDataTypes = HashSet<String>()
                  .apply{ it.getStringArrayList("allowedDataTypes")?.run {
                            forEach{ type -> add(type) }
                  }
             }
        a1_2(
             it.getString("resultKey"),
             it.getCharSequence("label"),
             it.getCharSequenceArray("choices"),
             it.getBoolean("allowFreeFormInput"),
             0,
             it.getBundle("extras"),
             allowedDataTypes)
       }?.toTypedArray()
    @JvmStatic
    public fun getHostPort(url: i0_2): String = buildString{
       val mailbox = buildString {
           val user = url.e
           val password = url.f

           if (user != null) {
               append(user)
               if (password != null) append(':').append(password)
               append("@")
           }
       }
       append(mailbox)
       append(url.b)

       val port = url.c
       if (port != 0 && port != url.a_4.b) {
           append(":")
           append(url.c.toString())
       }
    }
    @JvmStatic
    public fun getEncodedPath(url: i0_2): String {
       val urlSegments = url.h
       return when {
           urlSegments.isEmpty() -> ""
           urlSegments.size == 1 -> if (urlSegments.first().isEmpty()) "/" else urlSegments.first()
           else -> urlSegments.joinToString("/")
       }
    }
    @JvmStatic
    public fun getPrefs(context: Context): SharedPreferences {
       // The same private file name is used for every caller, so all of them share one preferences
       // file.
       val appContext: Context = context.getApplicationContext() ?: context
       return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    }
    @JvmStatic
    public fun appendHeader(appendable: Appendable, key: String, value: String): Unit {
       appendable.append("-> ${key}: ${value}").append('\n')
    }
    @JvmStatic
    public fun appendHeaders(appendable: Appendable, headers: Set<Map.Entry<String, List<String>>>, sanitizedHeaders: List<xd.q_2>): Unit {
       for ((key, value) in headers.sortedWith(c1.g_2(23))) {
           // A matching sanitizer replaces the real header values.
           appendHeader(
                appendable,
                key,
                sanitizedHeaders.firstOrNull{si -> si.b.invoke(key) as Boolean}?.a_4
                          ?: value.joinToString("; ")
           )
       }
    }
    @JvmStatic
    public suspend fun appendBody(builder: StringBuilder, contentType: de.h_2?, body: x_2): Unit{
       builder.append("BODY Content-Type: $contentType")
       builder.append('\n')
       builder.append("BODY START")
       builder.append('\n')
       val charset = contentType?.let { com.bumptech.glide.d_2.c(it) } ?: Charsets.UTF_8
       val text = try {
            t_2.A1(t_2.z1(body) as se.h_2, charset)
           } catch (cause: Throwable) {
               null
           }
       builder.append(text ?: "[response body omitted]").append("\nBODY END")
    }
    @JvmStatic
    public fun appendResponseLog(builder: StringBuilder, response: be.c_2, level: Int, sanitizedHeaders: List<xd.q_2>): Unit{
       if (t7.a.d(level)) {
           builder.appendLine("RESPONSE: ${response.h()}")
           builder.appendLine("METHOD: ${response.b().c().d()}")
           builder.appendLine("FROM: ${response.b().c().url}")
       }
       if (t7.a.b(level)) {
           builder.appendLine("COMMON HEADERS")
           appendHeaders(builder, response.a().a(), sanitizedHeaders)
       }
    }
    @JvmStatic
    public fun launchByteChannel(channel: x_2, coroutineContext: CoroutineContext, contentLength: Long?, listener: Function3<Any?, Any?, Any?, Any?>): io.ktor.utils.io.t_2 = f0_2.b(GlobalScope, coroutineContext, true, ce.a(contentLength, channel, listener, null)).c
    // Adds a no-op animator as long as the longest item so the set runs for its full length.
    @JvmStatic
    public fun playAllTogether(set: AnimatorSet, areas: ArrayList<Animator>): Unit {
        val size = areas.size
        var longestDuration = 0L
        for(i in 0 until size){
            val animator = areas[i]
            // Each animator ends at its start delay plus duration; e.g. 100 + 300 and 0 + 350 make
            // the no-op last 400 ms.
            longestDuration = longestDuration.coerceAtLeast(animator.startDelay + animator.duration)
        }
        ValueAnimator.ofInt(0,0).apply{
            duration = longestDuration
            // The no-op goes in at index 0 of the caller's own list, so that list grows by one.
            areas.add(0, this)
            set.playTogether(areas)
        }
    }
    @JvmStatic
    public fun resolveTypedValue(attributeResId: Int, context: Context): TypedValue? {
        val value = TypedValue()
        // Returns null when the theme has no value for the attribute; passing true makes
        // references resolve to their final value.
        return if (context.theme.resolveAttribute(attributeResId, value, true)) value else null
    }
    @JvmStatic
    public fun resolveBoolean(context: Context, defaultValue: Boolean, attributeResId: Int): Boolean = resolveTypedValue(attributeResId, context)?.let{ if (it.type == TypedValue.TYPE_INT_BOOLEAN) (it.data != 0) else defaultValue} ?: defaultValue
    @JvmStatic
    public fun resolveOrThrow(context: Context, attributeResId: Int, attributeName: String): TypedValue = resolveTypedValue(attributeResId, context) ?: throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", attributeName, context.resources.getResourceName(attributeResId)))
    @JvmStatic
    public fun postOnMainThread(pendingRunnable: Runnable): Unit {
        // Even with zero delay, the runnable goes through the main looper's queue and never runs
        // inline, even when called on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(pendingRunnable, 0L)
    }
    @JvmStatic
    public fun setEncodedPath(url: i0_2, value: String): Unit{
        // A blank value clears the segments, "/" uses the fixed `j0_2.a_4` list, and anything else
        // is split on '/', so "/a/b" becomes ["", "a", "b"].
        url.h = when {
              value.isBlank() -> emptyList()
              value == "/" -> j0_2.a_4
              else -> value.split('/').toMutableList()
        }
    }
    // Sums the elevation of all parent views and stores it on the drawable when elevation overlays apply.
    @JvmStatic
    public fun updateShadowOffset(view: View, drawable: v9.g_2): Unit{
        val elevationOverlay = drawable.b.b
        if (elevationOverlay != null && elevationOverlay.a) {
            var viewParent: ViewParent? = view.parent
            var verticalOffset = 0.0f
            // The loop stops at the first parent that isn't a View, such as the root of the view
            // hierarchy.
            while (viewParent is View) {
                verticalOffset += o0_2.i(viewParent)
                viewParent = viewParent.parent
            }
            val state = drawable.b
            // The drawable is only updated when the offset changed, so repeated calls with the
            // same hierarchy do no extra work.
            if (state.m != verticalOffset) {
                state.m = verticalOffset
                drawable.s()
            }
        }
    }
}
