// Stand-in for the obfuscated Realm class io.realm.kotlin.internal.interop.q_2: the collection calls of RealmInterop
// (realm_get_list, realm_list_clear, realm_get_dictionary, realm_dictionary_clear), which R8 made static with the
// property key first, and its realm_open.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.realm.kotlin.internal.interop

object q_2 {
    /** realm_get_list */
    fun o(key: Long, obj: NativePointer<RealmObjectT>): NativePointer<RealmListT> = RealmInterop.realm_get_list(obj, PropertyKey(key))

    /** realm_list_clear */
    fun k(list: NativePointer<RealmListT>) = RealmInterop.realm_list_clear(list)

    /** realm_get_dictionary */
    fun n(key: Long, obj: NativePointer<RealmObjectT>): NativePointer<RealmMapT> = RealmInterop.realm_get_dictionary(obj, PropertyKey(key))

    /** realm_dictionary_clear */
    fun c(dictionary: NativePointer<RealmMapT>) = RealmInterop.realm_dictionary_clear(dictionary)

    /** realm_open: the opened realm's pointer and whether its file was created */
    @Suppress("UNCHECKED_CAST")
    fun m(config: NativePointer<*>, scheduler: NativePointer<*>): Pair<NativePointer<LiveRealmT>, Boolean> =
        RealmInterop.realm_open(config as NativePointer<RealmConfigT>, scheduler as NativePointer<RealmSchedulerT>)
}
