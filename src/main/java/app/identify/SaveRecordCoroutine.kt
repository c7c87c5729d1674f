/*
 * Moves the Realm save of a record onto Dispatchers.IO, so callers suspend instead of blocking the
 * main thread.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentifyViewModel.saveRecordCoroutine(
    planifyObj: RealmPlanifyRecord,
    success: ((Any?) -> Unit)?,
) = withContext(Dispatchers.IO)
{ saveRecordRealmCoroutine(planifyObj, success) }
