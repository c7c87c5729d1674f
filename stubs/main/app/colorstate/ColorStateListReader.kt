// Stand-in: androidx.core's colour-state-list inflater (ColorStateListInflaterCompat.createFromXmlInner) under the
// name the merged app/color/ComplexColor.kt (androidx.core's ComplexColorCompat) uses; it hands on to it.
package app.colorstate

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

object ColorStateListReader {
    fun createFromXml(resources: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
}
