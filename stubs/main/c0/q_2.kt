// Stand-in for the obfuscated kotlinx.serialization helper c0.q_2.J: the nullable form of a serializer.
package c0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object q_2 {
    @Suppress("UNCHECKED_CAST")
    fun J(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
