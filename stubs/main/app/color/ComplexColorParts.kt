// Short names of kotlinx.serialization's SerialDescriptor members as the merged app/color/ComplexColor.kt (kind 5, a
// JSON path) calls them: kind() is its kind, elementName(i) its element's name.
package app.color

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

fun SerialDescriptor.kind(): SerialKind = kind

fun SerialDescriptor.elementName(index: Int): String = getElementName(index)
