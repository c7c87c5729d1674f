// Stand-in for the obfuscated Realm class of.w0_2 (alias of.RealmTypedValue, objects.RealmTypedValue), the RealmAny
// implementation io.realm.kotlin.internal.RealmAnyImpl: a RealmAny that hands every call on to the one it wraps, with
// the short names of asRealmObject, asList and asDictionary.
package of

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KClass

class w0_2(val value: RealmAny) : RealmAny by value {
    /** asRealmObject */
    fun <T : BaseRealmObject> k(clazz: KClass<T>): T = value.asRealmObject(clazz)

    /** asList */
    fun g(): RealmList<RealmAny?> = value.asList()

    /** asDictionary */
    fun d(): RealmDictionary<RealmAny?> = value.asDictionary()

    fun <T : BaseRealmObject> cast(clazz: KClass<T>): T = k(clazz)
    fun <T : BaseRealmObject> asModel(clazz: KClass<T>): T = k(clazz)
    fun asValue(): RealmList<RealmAny?> = g()
    fun asCollection(): RealmList<RealmAny?> = g()
    fun asObject(): RealmDictionary<RealmAny?> = d()
    fun toObject(): RealmDictionary<RealmAny?> = d()
}

typealias RealmTypedValue = w0_2
