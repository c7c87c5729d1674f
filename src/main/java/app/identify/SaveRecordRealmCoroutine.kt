/*
 * Copies a record into the view model's Realm in one write, replacing any stored object with the
 * same primary key, and hands the managed copy to the callback.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

internal suspend fun IdentifyViewModel.saveRecordRealmCoroutine(
    mPlanifyInsect: RealmPlanifyRecord,
    onSuccess: ((Any?) -> Unit)?
) = realm.write {
    val saved = copyToRealm(mPlanifyInsect as RealmObject, UpdatePolicy.ALL)
    // The callback runs inside the write block, before the transaction commits.
    onSuccess?.invoke(saved)
}
