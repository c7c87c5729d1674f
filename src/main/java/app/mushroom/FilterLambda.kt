/*
 * Runs one of several unrelated one-argument bodies, chosen by kind, and each body first casts its
 * input to the type it expects, so a wrong value fails with ClassCastException before any work.
 * Kinds 0 and 2 to 5 test whether an item is a native-ad entry, and kind 1 capitalizes a string.
 * Kinds 8 and the fallback format map entries, 9 and 10 resolve a value with a fallback, and 12
 * registers five named entries on a builder.
 */
package app.mushroom

import app.model.AdMediaItem
import app.model.MediaItem
import app.lambdas.DescriptorSupplier
import app.ui.util.capitalize
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.SearchEntity

// kind selects which of the grouped callback bodies runs
class FilterLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return (value as MediaItem) is AdMediaItem
            1 -> return (value as String).capitalize()
            2 -> return (value as SearchEntity) is SearchEntity.NativeAd
            3 -> return (value as RealmPlanifyRecord) is RealmPlanifyRecord.NativeAd
            4 -> return (value as RealmPlanifyRecord) is RealmPlanifyRecord.NativeAd
            5 -> return (value as RealmPlanifyRecord) is RealmPlanifyRecord.NativeAd
            6 -> {
                value as cg.e_2
                // Kinds 6 and 7 never return a value: after the cast they always throw
                // IllegalArgumentException.
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            7 -> {
                value as cg.e_2
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            8 -> {
                val entry = value as Map.Entry<*, *>
                // Key and value go inside brackets with a comma, e.g. key "a" and value 3 give
                // "[a,3]"; a non-String key fails the cast.
                return "[" + (entry.key as String) + "," + entry.value + "]"
            }
            9 -> {
                val type = value as tg.d_2
                val serializer: gj.c_2? = oe.i_2.A(type)
                // The result of oe.i_2.A wins when non-null; otherwise gj.f_2 is built only if
                // jj.h1_2.h accepts the type, and null is returned if it does not.
                return serializer ?: if (jj.h1_2.h(type)) gj.f_2(type) else null
            }
            10 -> {
                val type = value as tg.d_2
                var serializer: gj.c_2? = oe.i_2.A(type)
                if (serializer == null) {
                    serializer = if (jj.h1_2.h(type)) gj.f_2(type) else null
                }
                // This is the same lookup as kind 9, but a value that is found is passed through
                // c0.q_2.J before it is returned.
                return if (serializer != null) c0.q_2.J(serializer) else null
            }
            11 -> {
                value as hj.a
                return Unit
            }
            12 -> {
                val builder = value as hj.a
                // Each name gets its own DescriptorSupplier kind, 9 through 13 in this order.
                builder.a("JsonPrimitive", kj.q_2(DescriptorSupplier(9)), emptyList(), false)
                builder.a("JsonNull", kj.q_2(DescriptorSupplier(10)), emptyList(), false)
                builder.a("JsonLiteral", kj.q_2(DescriptorSupplier(11)), emptyList(), false)
                builder.a("JsonObject", kj.q_2(DescriptorSupplier(12)), emptyList(), false)
                builder.a("JsonArray", kj.q_2(DescriptorSupplier(13)), emptyList(), false)
                return Unit
            }
            else -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as kj.n_2
                val builder = StringBuilder()
                lj.q0_2.a(builder, key)
                return builder.append(':').append(element).toString()
            }
        }
    }
}
