/*
 * Reloads seven record classes from the view model's realm. Each class is queried, copied out of
 * the realm into a plain mutable list, and stored in its matching view model state. The queries
 * run in a fixed order, and only after all seven lists are replaced do onDone and the counter
 * update run.
 */
package app.identify

import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord

import kotlinx.coroutines.flow.update

internal class RecordsRefreshJob(
    private val viewModel: IdentifyViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        with(viewModel) {
            val identifyQuery = realm.query(RealmIdentityRecord::class).find()
            // copyFromRealm gives detached objects, so the stored list does not follow later realm
            // writes until the next refresh replaces it.
            identifyResults.value = realm.copyFromRealm(identifyQuery).toMutableList()
            val searchQuery = realm.query(RealmSearchRecord::class).find()
            searchResults.value = realm.copyFromRealm(searchQuery).toMutableList()
            val diseaseQuery = realm.query(RealmDiseaseRecord::class).find()
            diseaseResults.value = realm.copyFromRealm(diseaseQuery).toMutableList()
            val insectQuery = realm.query(RealmInsectIdentityRecord::class).find()
            insectResults.value = realm.copyFromRealm(insectQuery).toMutableList()
            val insectSearchQuery = realm.query(RealmInsectSearchRecord::class).find()
            insectSearchResults.value = realm.copyFromRealm(insectSearchQuery).toMutableList()
            val mushroomQuery =
                realm.query(RealmMushroomIdentityRecord::class).find()
            mushroomResults.value = realm.copyFromRealm(mushroomQuery).toMutableList()
            val mushroomSearchQuery =
                realm.query(RealmMushroomSearchRecord::class).find()
            mushroomSearchResults.value = realm.copyFromRealm(mushroomSearchQuery).toMutableList()
            // onDone runs before the counter moves; in the realm-update path it is the empty
            // callback.
            onDone.invoke()
            // The counter changes on every run, for example from 3 to 4, so its collectors see
            // each finished refresh even when the lists hold the same records.
            resultCount.update { it + 1 }
        }
    }
}
