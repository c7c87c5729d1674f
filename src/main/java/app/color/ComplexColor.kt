/*
 * Wraps one of several unrelated values in a single class whose kind field selects the behavior.
 * inflate parses an XML color resource into either a color state list or a gradient shader, both
 * as kind 1. The stack-trace constructor stores a filter array and a FrameLimiter, and
 * filterStackTrace runs them in order until a trace fits within depth frames. The no-arg
 * constructor creates parallel arrays of path nodes and indices that describePath renders,
 * toString prints and grow enlarges, while updateState caches the current state color in depth.
 */
package app.color

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import app.adapter.NoopAdapter
import app.colorstate.ColorStateListReader
import app.decode.decodeJpeg2
import app.defaults.DefaultStrategies
import app.descriptor.PathKind
import app.descriptor.PathNode
import app.dispatch.Dispatcher
import app.filter.NestedFilter
import app.frames.FrameLimiter
import app.gradient.GradientStops
import app.path.PathRoot
import app.styleable.Styleables
import app.task.DecodeTask4
import app.trace.StackTraceFilter
import app.typedarray.ArrayListFactory
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// kind picks the role: 1 holds a color state list or a gradient shader, 3 trims stack traces,
// 5 builds a "$" path string; 0 and 2 only hold references.
class ComplexColor : StackTraceFilter {
    val kind: Int
    /**
     * payload, extra and depth change meaning per kind: for kind 1 payload is the Shader or null,
     * extra the ColorStateList and depth the current color, while for kind 3 depth is the frame
     * limit.
     */
    var payload: Any?
    var extra: Any?
    var depth: Int

    constructor(payload: Any?, extra: Any?, depth: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
        this.depth = depth
    }

    /**
     * Starts with eight node slots and eight indices set to -1; depth -1 means no level yet, so
     * describePath loops over the empty range 0..-1 and returns just "$".
     */
    constructor() {
        kind = 5
        payload = arrayOfNulls<Any>(8)
        extra = IntArray(8) { -1 }
        depth = -1
    }

    /**
     * Caps traces at 1024 frames: the filters run first, and the FrameLimiter built with the same
     * limit trims whatever is still too long.
     */
    constructor(filters: Array<StackTraceFilter>) {
        this.kind = 3
        this.depth = 1024
        this.payload = filters
        this.extra = FrameLimiter(1024, 1)
    }

    constructor(nestedFilter: NestedFilter) {
        this.kind = 0
        this.payload = Any()
        this.extra = nestedFilter
        this.depth = 0
    }

    /**
     * The DecodeTask4 is given this instance before payload and depth are assigned, so it receives
     * a partly built object.
     */
    constructor(dispatcher: Dispatcher) {
        this.kind = 2
        val decodeTask = DecodeTask4(this, 22)
        val adapter = NoopAdapter(150)
        val defaults = DefaultStrategies.DEFAULT
        this.extra = decodeJpeg2(adapter, decodeTask, defaults, 0)
        this.payload = dispatcher
        this.depth = 0
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): ComplexColor {
            // Skips parser events until the first start tag; reaching the end of the document
            // first means the resource has no root element.
            val parser = resources.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            var type: Int
            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val tagName = parser.name

            // A <selector> root becomes a color state list whose default color is cached in depth,
            // so updateState can tell when the color changes; any root other than <gradient> is
            // rejected.
            if (tagName == "selector") {
                val colorStateList = ColorStateListReader.createFromXml(resources, parser, attrs, theme)
                return ComplexColor(
                    null,
                    colorStateList,
                    colorStateList.defaultColor,
                    1
                )
            } else if (tagName != "gradient") {
                throw XmlPullParserException(parser.positionDescription + ": " + "unsupported complex color tag " + tagName)
            }
            val innerName = parser.name
            if (innerName != "gradient") {
                throw XmlPullParserException(parser.positionDescription + ": " + "invalid gradient color tag $innerName")
            }
            // Each attribute is read only when present in the XML, otherwise zero is used; the
            // numeric indices select entries of Styleables.GRADIENT_COLOR and must stay in step
            // with that array's order.
            val a = ArrayListFactory.obtainAttributes(
                resources,
                theme,
                attrs,
                Styleables.GRADIENT_COLOR
            )

            val startX = if (ArrayListFactory.hasAttribute(parser, "startX"))
                a.getFloat(8, 0f) else 0f
            val startY = if (ArrayListFactory.hasAttribute(parser, "startY"))
                a.getFloat(9, 0f) else 0f
            val endX = if (ArrayListFactory.hasAttribute(parser, "endX"))
                a.getFloat(10, 0f) else 0f
            val endY = if (ArrayListFactory.hasAttribute(parser, "endY"))
                a.getFloat(11, 0f) else 0f
            val centerX = if (ArrayListFactory.hasAttribute(parser, "centerX"))
                a.getFloat(3, 0f) else 0f
            val centerY = if (ArrayListFactory.hasAttribute(parser, "centerY"))
                a.getFloat(4, 0f) else 0f
            val type2 = if (ArrayListFactory.hasAttribute(parser, "type"))
                a.getInt(2, 0) else 0
            val startColor = if (ArrayListFactory.hasAttribute(parser, "startColor"))
                a.getColor(0, 0) else 0
            // Kept separately so the stop fallback can choose between three-color and two-color
            // stops.
            val hasCenterColor = ArrayListFactory.hasAttribute(parser, "centerColor")
            val centerColor = if (ArrayListFactory.hasAttribute(parser, "centerColor"))
                a.getColor(7, 0) else 0
            val endColor = if (ArrayListFactory.hasAttribute(parser, "endColor"))
                a.getColor(1, 0) else 0
            val tileMode = if (ArrayListFactory.hasAttribute(parser, "tileMode"))
                a.getInt(6, 0) else 0
            val gradientRadius = if (ArrayListFactory.hasAttribute(parser, "gradientRadius"))
                a.getFloat(5, 0f) else 0f
            a.recycle()

            // Child <item> elements sit one level below <gradient>; the loop stops at END_DOCUMENT
            // or at the END_TAG whose depth is above that level, which is the closing </gradient>.
            val innerDepth = parser.depth + 1
            val itemColors = ArrayList<Int>(20)
            val itemOffsets = ArrayList<Float>(20)
            var event: Int
            while (true) {
                event = parser.next()
                val depth = parser.depth
                if (event == XmlPullParser.END_DOCUMENT ||
                    (depth < innerDepth && event == XmlPullParser.END_TAG)
                ) break
                // Only direct children named item are read, and deeper elements are skipped; two
                // items with offsets 0.0 and 1.0, for example, add two parallel entries to
                // itemColors and itemOffsets.
                if (event == XmlPullParser.START_TAG && depth <= innerDepth && parser.name == "item") {
                    val itemAttrs = ArrayListFactory.obtainAttributes(
                        resources,
                        theme,
                        attrs,
                        Styleables.GRADIENT_COLOR_ITEM
                    )
                    val hasColor = itemAttrs.hasValue(0)
                    val hasOffset = itemAttrs.hasValue(1)
                    // An item missing either color or offset aborts the whole inflate, so the
                    // colors and offsets lists always have the same length.
                    if (hasColor && hasOffset) {
                        val color = itemAttrs.getColor(0, 0)
                        val offset = itemAttrs.getFloat(1, 0f)
                        itemAttrs.recycle()
                        itemColors.add(color)
                        itemOffsets.add(offset)
                    } else {
                        throw XmlPullParserException(parser.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                }
            }
            // Explicit items take precedence; without any items, the stops come from startColor,
            // the optional centerColor and endColor.
            val stops =
                if (itemColors.size > 0) GradientStops(itemColors, itemOffsets)
                else null ?: if (hasCenterColor) GradientStops(
                    startColor,
                    centerColor,
                    endColor
                ) else GradientStops(startColor, endColor)

            // tileMode 1 maps to REPEAT and 2 to MIRROR; 0 or any other value falls back to CLAMP.
            val tile = when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }

            // type 1 builds a radial gradient and requires a positive radius, type 2 builds a
            // sweep gradient around the center that takes no tile mode, and any other value builds
            // a linear gradient from the start point to the end point.
            val shader = when (type2) {
                1 -> {
                    if (gradientRadius <= 0) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    }
                    RadialGradient(
                        centerX, centerY, gradientRadius,
                        stops.colors as IntArray,
                        stops.positions as FloatArray?,
                        tile
                    )
                }
                2 -> SweepGradient(
                    centerX, centerY,
                    stops.colors as IntArray,
                    stops.positions as FloatArray?
                )
                else -> LinearGradient(
                    startX, startY, endX, endY,
                    stops.colors as IntArray,
                    stops.positions as FloatArray?,
                    tile
                )
            }

            // Gradient results hold a shader and no color state list, so isStateful2 reports false
            // for them and updateState never changes them.
            return ComplexColor(
                shader,
                null,
                0,
                1
            )
        }
    }

    /**
     * Returns the trace unchanged when it already fits in depth frames. Otherwise the filters are
     * applied in order, and the loop stops as soon as the result fits. The FrameLimiter then trims
     * anything still over the limit. Example: with depth 1024, a 3000-frame trace that the first
     * filter cuts to 900 frames skips both the remaining filters and the limiter.
     */
    override fun filterStackTrace(trace: Array<StackTraceElement>?): Array<StackTraceElement>? {
        if (trace!!.size <= depth) return trace

        var current: Array<StackTraceElement>? = trace
        val filters = payload as Array<StackTraceFilter>
        for (filter in filters) {
            if (current!!.size <= depth) break
            current = filter.filterStackTrace(current)
        }
        if (current!!.size > depth) {
            return (extra as FrameLimiter).filterStackTrace(current)
        }
        return current
    }

    /**
     * Builds a string starting with "$" for each level from 0 to depth. An index node whose stored
     * index is 2 adds "[2]". A named node with index 0 adds "." plus elementName(0). Negative
     * indices add nothing, and any other object except PathRoot.ROOT is appended in quoted
     * brackets.
     */
    fun describePath(): String {
        val sb = StringBuilder("$")
        for (i in 0..depth) {
            when (val obj = (payload as Array<Any?>)[i]) {
                is PathNode -> {
                    if (obj.kind() == PathKind.INDEX) {
                        val n = (extra as IntArray)[i]
                        if (n != -1) {
                            sb.append("[").append(n).append("]")
                        }
                    } else {
                        val idx = (extra as IntArray)[i]
                        if (idx >= 0) {
                            sb.append(".").append(obj.elementName(idx))
                        }
                    }
                }
                else -> if (obj !== PathRoot.ROOT) {
                    sb.append("['").append(obj).append("']")
                }
            }
        }
        return sb.toString()
    }

    /**
     * True only when no shader is held and the held color state list has colors that vary by
     * state.
     */
    fun isStateful2(): Boolean {
        return (payload as Shader?) == null &&
                (extra as ColorStateList?)?.isStateful == true
    }

    /**
     * Resolves the color for the given state set, using the default color as the fallback, and
     * caches it in depth. The return value tells the caller whether the color changed, so a new
     * state that resolves to the same color returns false.
     */
    fun updateState(state: IntArray?): Boolean {
        if (isStateful2()) {
            val cscl =
                extra as ColorStateList
            val newColor = cscl.getColorForState(state, cscl.defaultColor)
            if (newColor != depth) {
                depth = newColor
                return true
            }
        }
        return false
    }

    /**
     * Doubles both path arrays to depth*2 and keeps their contents; copyOf with a negative size
     * throws, and a depth of 0 yields empty arrays.
     */
    fun grow() {
        val newSize = depth * 2
        payload = (payload as Array<Any>).copyOf(newSize)
        extra = (extra as IntArray).copyOf(newSize)
    }

    /**
     * Path holders print as their path string; every other kind uses the default Object
     * representation.
     */
    override fun toString(): String {
        return if (kind == 5) describePath() else super.toString()
    }
}
