// Stand-in for the obfuscated Realm class of.o2_2 (alias of.ObjectCopier, objects.ObjectCopier):
// io.realm.kotlin.internal.RealmUtilsKt.copyToRealm, which copies an unmanaged object into the realm.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package of

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.types.BaseRealmObject

object o2_2 {
    fun <T : BaseRealmObject> a(mediator: Mediator, realm: h0_2, value: T, updatePolicy: UpdatePolicy, cache: Map<*, *>): T =
        copyToRealm(mediator, realm.reference, value, updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)

    fun <T : BaseRealmObject> copy(mediator: Mediator, realm: h0_2, value: T, updatePolicy: UpdatePolicy, cache: Map<*, *>): T =
        a(mediator, realm, value, updatePolicy, cache)
}

typealias ObjectCopier = o2_2
