// Stand-in: androidx.core's TypedArrayUtils (obtainAttributes, hasAttribute) under the name the merged
// app/color/ComplexColor.kt uses; it hands on to it.
package app.typedarray

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object ArrayListFactory {
    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable)

    fun hasAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)
}
