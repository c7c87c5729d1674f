/*
 * Handles row taps for two adapters with one listener class. Kind 0 treats the owner as a
 * ResultAdapter and passes the tapped result and its position to that adapter's onItemClick. Any
 * other kind treats the owner as a HistoryAdapter. On a History list, records other than the
 * insect and mushroom types open a removal dialog, with a confirm action built for the owning
 * screen. Every other record is passed to the listener's onRecordAction along with the list and
 * the position.
 */
package app.gallery

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.DeferredAction
import app.chat.HomeFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.alroren.plantidentification.base.SelectableAdapter
import app.dialog.RemovePlantDialog
import app.myplants.MyPlantsFragment2
import app.myplants.PlantRecordAction
import app.plantdetail.ResultActionHandler
import app.search.SearchFragment
import app.util.ListUtils

class RecordClickListener(
    val owner: SelectableAdapter,
    val target: Any,
    val holder: RecyclerView.ViewHolder,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The smart casts on owner and target decide which private onClickImpl overload runs; a kind
     * that does not match the adapter, target or holder type throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner as ResultAdapter
                target as RealmPlanifyResult
                onClickImpl(owner, target, holder as HeaderViewHolder)
            }
            else -> {
                owner as HistoryAdapter
                target as RealmPlanifyRecord
                onClickImpl(owner, target, holder as HistoryViewHolder)
            }
        }
    }
}

private fun onClickImpl(
    owner: ResultAdapter,
    target: RealmPlanifyResult,
    holder: HeaderViewHolder,
) {
    // The position is read at tap time, while target is the result captured when the row was
    // bound.
    val position = holder.adapterPosition
    owner.onItemClick.invoke(target, position)
}

private fun onClickImpl(
    owner: HistoryAdapter,
    target: RealmPlanifyRecord,
    holder: HistoryViewHolder,
) {
    val historyType = HistoryType.History
    val type = owner.type
    val mediaList = owner.mediaList
    val listener = owner.listener
    // Lists of any other HistoryType skip the removal dialog and go straight to onRecordAction.
    if (type == historyType) {
        // Insect and mushroom records are handed to the listener; other records ask for removal
        if (target is RealmInsectIdentityRecord ||
            target is RealmInsectSearchRecord ||
            target is RealmMushroomSearchRecord ||
            target is RealmMushroomIdentityRecord
        ) {
            val position = holder.adapterPosition
            listener as ResultActionHandler
            listener.onRecordAction(mediaList, position)
        } else {
            val position = holder.adapterPosition
            listener as ResultActionHandler
            val kind = listener.kind
            val plantResultOwner = listener.owner

            // The listener's kind names the owning screen: 0 is home, 1 is My Plants, 2 and 3 do
            // nothing, and any higher value is search.
            when (kind) {
                0 -> {
                    val item =
                        ListUtils.getItemAt(position, mediaList) as RealmPlanifyRecord? ?: return
                    val homeFragment = plantResultOwner as HomeFragment
                    // Nothing is removed at this point; the action only runs if the dialog's
                    // confirm step invokes it.
                    val fragmentCommand = DeferredAction(0, item, homeFragment)
                    RemovePlantDialog().apply {
                        onConfirm = fragmentCommand
                        showDialogIfNeeded(homeFragment.activity)
                    }
                }
                1 -> {
                    val item =
                        ListUtils.getItemAt(position, mediaList) as RealmPlanifyRecord? ?: return
                    val myPlantsFragment2 = plantResultOwner as MyPlantsFragment2
                    Log.d("www", "onRecordQuickDelete 1111")
                    val runnable = PlantRecordAction(item, myPlantsFragment2)
                    RemovePlantDialog().apply {
                        onConfirm = runnable
                        showDialogIfNeeded(myPlantsFragment2.activity)
                    }
                }
                // Kinds 2 and 3 offer no removal, so the tap does nothing.
                2, 3 -> {
                }
                else -> {
                    val item =
                        ListUtils.getItemAt(position, mediaList) as RealmPlanifyRecord? ?: return
                    val searchFragment = plantResultOwner as SearchFragment
                    val fragmentCommand2 = DeferredAction(7, item, searchFragment)
                    RemovePlantDialog().apply {
                        onConfirm = fragmentCommand2
                        showDialogIfNeeded(searchFragment.activity)
                    }
                }
            }
        }
    } else {
        val position = holder.adapterPosition
        listener as ResultActionHandler
        listener.onRecordAction(mediaList, position)
    }
}
