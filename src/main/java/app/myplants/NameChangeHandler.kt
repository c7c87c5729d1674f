/*
 * Serves as the rename callback: each name it receives starts an UpdateRecordTransaction for the
 * bound record on the IO dispatcher, inside the view model's scope.
 */
package app.myplants

import androidx.lifecycle.viewModelScope
import app.identify.UpdateRecordTransaction
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameChangeHandler(private val owner: MyPlantsFragment2, private val item: RealmPlanifyRecord, private val kind: Int) : (String) -> Unit {

    override fun invoke(newName: String) {
        val viewModel = owner.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateRecordTransaction(viewModel, item, newName).run() }
    }
}
