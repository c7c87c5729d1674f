// Stand-ins for obfuscated kotlinx.serialization names of package gj that app/chat/DeferredAction.kt (kind 9)
// uses: h_2, a sealed-class serializer, and g_2, the builder action of its descriptor (nothing to add here).
package gj

class h_2

class g_2(val serializer: h_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = Unit
}
