// Stand-ins for obfuscated kotlinx.serialization names of package jj that app/chat/DeferredAction.kt (kinds 10
// and 11) uses: c0_2 is an enum serializer (c its values, d a descriptor given in advance, if any), b0_2 the
// enum descriptor it builds, one element a constant (k adds one).
package jj

class c0_2(@JvmField val c: Any?, @JvmField val d: Any?)

class b0_2(val serialName: String, size: Int) : hj.g_2 {
    private val names = ArrayList<String>(size)

    fun k(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override fun c(): Any? = kotlinx.serialization.descriptors.SerialKind.ENUM
    override fun e(): Int = names.size
    override fun f(index: Int): String = names[index]
    override fun g(index: Int): List<Annotation> = emptyList()
}
