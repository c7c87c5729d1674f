// Stand-in for ktor's lambda that creates the installed-plugins attributes (Attributes(concurrent = true)) under
// its obfuscated name, as the merged plugin installer (app/async2/DispatchLambda.kt kind 8) passes it.
package od

import io.ktor.util.Attributes

object g_2 {
    @JvmField
    val b: () -> Attributes = { Attributes(true) }
}
