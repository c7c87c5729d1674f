// Stand-ins for Realm's internal realm owner and the reference it opens, which the merged branch of
// app.reminder.RecordDbTask names (opening the native realm on a scheduler). Nothing in the app runs that
// branch; Realm opens its realms itself through Realm.open.
package app.database

import io.realm.kotlin.internal.interop.NativePointer

interface RealmTransactor

class ClassInfo(val owner: RealmTransactor, val pointer: NativePointer<*>) {
    fun open(owner: RealmTransactor): ClassInfo = this
}
