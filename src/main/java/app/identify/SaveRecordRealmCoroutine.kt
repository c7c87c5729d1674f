package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.realm.kotlin.UpdatePolicy

internal suspend fun IdentifyViewModel.saveRecordRealmCoroutine(
    mPlanifyInsect: RealmPlanifyRecord,
    onSuccess: ((Any?) -> Unit)?
) = realm.write {
    val saved = copyToRealm(mPlanifyInsect, UpdatePolicy.ALL)
    // The callback runs inside the write transaction, before commit, and receives the managed
    // copy.
    onSuccess?.invoke(saved)
}
