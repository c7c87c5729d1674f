/*
 * Runs RecordSubmitLambda with the same view model, record and callback on the IO dispatcher, and
 * suspends the caller until that write finishes.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoRecordSubmitLambda(
    private val repository: IdentifyViewModel,
    private val record: RealmPlanifyRecord,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            RecordSubmitLambda(repository, record, callback).invoke()
        }
    }
}
