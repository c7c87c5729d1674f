// Stand-in for kotlin-reflect's name rendering under the renamed package: escape hands on to the real
// render(Name) (backticks around a name that needs them).
package render

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt

object NameEscaper {
    @JvmStatic
    fun escape(name: String): String = RenderingUtilsKt.render(Name.guessByFirstCharacter(name))
}
