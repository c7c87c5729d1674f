/*
 * Routes clicks from many list adapters and fragments through one View.OnClickListener class. The
 * action number given at construction picks a branch in onClick. Owner and target are untyped, so
 * each branch casts them to the adapter, fragment, holder or item it expects; a listener built
 * with an action and mismatched objects throws ClassCastException on the first tap. Holder-based
 * branches read adapterPosition when the click happens, not when the row was bound, so they act on
 * the row's current place in the list. Branches 5, 8, 9 and 17 open another screen through
 * BaseActivity.addFragment, and the rest forward to adapter callbacks.
 */
package app.dialog

import android.view.View
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentity
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentifier.R
import com.stfalcon.chatkit.commons.models.IDialog
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.stfalcon.chatkit.messages.MessagesListAdapter
import app.plantdetail.LooksAlikeFragment
import app.plantdetail.PlantResultFragment
import app.plantdetail.ResultActionHandler
import app.insect.InsectMediaAdapter
import app.insect.InsectSearchAdapter
import app.insect.InsectSearchViewHolder
import app.insect.InsectResultFragment
import app.insect.LookAlikeFragment
import app.mushroom.MushroomLookAlikeFragment
import app.mushroom.MushroomOverviewAdapter
import app.mushroom.ResultFragment
import app.mushroom.MushroomChatFragment
import app.search.SearchEntityAdapter
import app.search.SearchEntityViewHolder
import app.search.HotSearchAdapter
import app.search.HotSearchViewHolder
import app.search.SearchResultAdapter
import app.search.SearchResultViewHolder
import app.gallery.MediaAdapter
import app.gallery.OverviewAdapter
import app.gallery.LooksLikeAdapter
import app.gallery.AdViewHolder as LooksLikeViewHolder
import app.gallery.SimilarImagesAdapter
import app.gallery.MediaThumbViewHolder
import app.gallery.PlantListViewHolder
import app.myplants.ui.PlantGroupAdapter
import app.myplants.ui.PlantGroupViewHolder
import app.reminder.ui.PlanRecordAdapter
import app.reminder.ui.RecordViewHolder
import app.identify.ui.ResultContainerFragment
import app.selectplant.PlantListAdapter
import app.selectplant.PlantViewHolder
import app.camera.ModeAdapter
import app.camera.ModeViewHolder
import language.LanguageAdapter
import language.LanguageViewHolder
import app.chat.InsectChatFragment
import app.model.MediaItem
import app.model.ImageItem
import app.ads.AdConfig

/* One click listener shared by many adapters and screens; action selects the behaviour. */
class AdapterClickDispatcher(private val action: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    /**
     * Only one branch runs per click; action values outside 0..20 all reach the chatkit messages
     * branch at the bottom.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = owner as RemindTypeAdapter
                val holder = target as RemindTypeViewHolder
                adapter.selectPosition(holder.adapterPosition)
                val items = RemindType.entries
                // Position -1, or any position past the enum's end, makes getOrNull return null,
                // so the click reports RemindType.Watering; selectPosition has already been called
                // with the raw position.
                val type = items.getOrNull(holder.adapterPosition) as RemindType? ?: RemindType.Watering
                adapter.onItemClick(type)
            }
            1 -> {
                val adapter = owner as LanguageSortAdapter
                val holder = target as LanguageSortAdapter.LanguageViewHolder
                // The callback receives the position and the PlanType.items entry at that
                // position, and the selection is updated only after the callback returns.
                adapter.onItemSelected(holder.getAdapterPosition(), PlanType.items.get(holder.adapterPosition))
                adapter.selectPosition(holder.getAdapterPosition())
            }
            2 -> {
                val adapter = owner as PlantListAdapter
                val holder = target as PlantViewHolder
                val adapterPosition = holder.adapterPosition
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = adapterPosition
                // The old and new rows are both notified with the same selection payload string.
                // Example: selected 3, tap 5 → rows 3 and 5 are notified; tap 5 again → previous
                // equals new, so only row 5 is notified.
                if (previousPosition != adapterPosition) {
                    adapter.notifyItemChanged(previousPosition, "com.base.adapter.update.view.selected")
                }
                // A holder no longer in the adapter reports -1; selectedPosition is still set to
                // it, but no row is notified for it.
                if (adapterPosition != -1) {
                    adapter.notifyItemChanged(adapterPosition, "com.base.adapter.update.view.selected")
                }
                val items = adapter.items
                // clickListener runs only when a RealmPlanifyRecord exists at the position, so -1
                // or an out-of-range position ends the click after the redraw.
                val type = items.getOrNull(holder.adapterPosition) as RealmPlanifyRecord?
                if (type != null) {
                    adapter.clickListener(type, holder.adapterPosition)
                }
            }
            3 -> {
                val adapter = owner as ModeAdapter
                val holder = target as ModeViewHolder
                // Selection is updated before the listener hears the position, and both use the
                // position read at click time.
                adapter.selectPosition(holder.getAdapterPosition())
                adapter.listener(holder.getAdapterPosition())
            }
            4 -> {
                val adapter = owner as LanguageAdapter
                val holder = target as LanguageViewHolder
                // The adapter gets its whole item list plus the position and looks the entry up
                // itself.
                adapter.onSelect(adapter.items, holder.getAdapterPosition())
            }
            5 -> {
                // Branches 5, 8 and 9 share one shape: the look-alike item's name, after a
                // localized prefix and a space, becomes the opening text of a new chat fragment.
                val fragment = owner as LooksAlikeFragment
                val item = target as RealmPlantIdentity
                val baseActivity = fragment.baseActivity
                // No screen is pushed when the fragment has no activity, but the interstitial call
                // after the if still runs in that case.
                if (baseActivity != null) {
                    BaseActivity.addFragment(baseActivity, InsectChatFragment.newInstance(fragment.getString(R.string.care_guide_for) + " " + item.name), null, 1020)
                }
                fragment.baseShowInterstitialAds()
            }
            6 -> {
                val adapter = owner as InsectMediaAdapter
                val item = target as MediaItem
                // Here target is the item itself rather than a holder; the callback is nullable,
                // so the click does nothing when none is set.
                adapter.onItemSelected?.invoke(item)
            }
            7 -> {
                val adapter = owner as InsectSearchAdapter
                val holder = target as InsectSearchViewHolder
                // Branches 7, 11, 12 and 13 pass only the position, and each adapter resolves the
                // item.
                adapter.onItemClick(holder.getAdapterPosition())
            }
            8 -> {
                val fragment = owner as LookAlikeFragment
                val item = target as RealmInsectIdentity
                val baseActivity = fragment.baseActivity
                if (baseActivity != null) {
                    // Same as branch 5 but with the give_info_about prefix; branch 9 repeats it
                    // with MushroomChatFragment.
                    BaseActivity.addFragment(baseActivity, InsectChatFragment.newInstance(fragment.getString(R.string.give_info_about) + " " + item.name), null, 1020)
                }
                fragment.baseShowInterstitialAds()
            }
            9 -> {
                val fragment = owner as MushroomLookAlikeFragment
                val item = target as RealmMushroomIdentity
                val baseActivity = fragment.baseActivity
                if (baseActivity != null) {
                    BaseActivity.addFragment(baseActivity, MushroomChatFragment.newInstance(fragment.getString(R.string.give_info_about) + " " + item.name), null, 1020)
                }
                fragment.baseShowInterstitialAds()
            }
            10 -> {
                val adapter = owner as MushroomOverviewAdapter
                val item = target as MediaItem
                adapter.onItemClick?.invoke(item)
            }
            11 -> {
                val adapter = owner as SearchEntityAdapter
                val holder = target as SearchEntityViewHolder
                adapter.onItemClick(holder.getAdapterPosition())
            }
            12 -> {
                val adapter = owner as HotSearchAdapter
                val holder = target as HotSearchViewHolder
                adapter.onItemClick(holder.getAdapterPosition())
            }
            13 -> {
                val adapter = owner as SearchResultAdapter
                val holder = target as SearchResultViewHolder
                adapter.onItemClick(holder.getAdapterPosition())
            }
            14 -> {
                val adapter = owner as MediaAdapter
                val holder = target as PlantListViewHolder
                // The item is fetched by position first, and the callback then receives both the
                // item and that position.
                val item = adapter.items.get(holder.adapterPosition)
                adapter.onItemClick?.invoke(item, holder.adapterPosition)
            }
            15 -> {
                val adapter = owner as OverviewAdapter
                val item = target as MediaItem
                adapter.onItemClick?.invoke(item)
            }
            16 -> {
                val adapter = owner as LooksLikeAdapter
                val holder = target as LooksLikeViewHolder
                val item = adapter.items.get(holder.adapterPosition)
                adapter.onItemClick(item, holder.getAdapterPosition())
            }
            17 -> {
                val adapter = owner as SimilarImagesAdapter
                val holder = target as MediaThumbViewHolder
                val adapterPosition = holder.adapterPosition
                // The adapter's listener must be a ResultActionHandler; its kind picks the result
                // screen and its owner is that screen's fragment.
                val previewPosition = adapter.listener as ResultActionHandler
                val type = previewPosition.kind
                val items = adapter.items
                val base = previewPosition.owner
                // kind tells which result screen the image list belongs to: 0 plant, 1 insect, else mushroom
                when (type) {
                    0 -> {
                        // A position with no entry, such as -1, leaves the click without effect;
                        // otherwise the tapped image path is stored with setLastQuery before
                        // ResultContainerFragment is added.
                        val item = items.getOrNull(adapterPosition) as ImageItem?
                        if (item != null) {
                            val fragment = base as PlantResultFragment
                            fragment.viewModel.setLastQuery(item.path)
                            val baseActivity = fragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, ResultContainerFragment(), null, 1020)
                            }
                            // Only the plant branch can show an interstitial, and only when
                            // AdConfig.adMode() returns something other than 1.
                            if (AdConfig.adMode() != 1) {
                                fragment.baseShowInterstitialAds()
                            }
                        }
                    }
                    // The insect and mushroom branches differ from the plant branch only in the
                    // fragment type they cast to and in showing no interstitial.
                    1 -> {
                        val item = items.getOrNull(adapterPosition) as ImageItem?
                        if (item != null) {
                            val fragment = base as InsectResultFragment
                            fragment.viewModel.setLastQuery(item.path)
                            val baseActivity = fragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, ResultContainerFragment(), null, 1020)
                            }
                        }
                    }
                    else -> {
                        val item = items.getOrNull(adapterPosition) as ImageItem?
                        if (item != null) {
                            val fragment = base as ResultFragment
                            fragment.viewModel.setLastQuery(item.path)
                            val baseActivity = fragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, ResultContainerFragment(), null, 1020)
                            }
                        }
                    }
                }
            }
            18 -> {
                val adapter = owner as PlantGroupAdapter
                val holder = target as PlantGroupViewHolder
                val set = adapter.expandedGroups
                // expandedGroups records expanded positions as boxed Integers. Both branches flip
                // membership and call toggleExpanded, so the set and the row's view change
                // together. Example: position 2 is absent → it is added and the row toggled; a
                // second tap removes 2 and toggles the row back.
                if (set.contains(Integer.valueOf(holder.adapterPosition))) {
                    set.remove(Integer.valueOf(holder.adapterPosition))
                    holder.toggleExpanded()
                } else {
                    set.add(Integer.valueOf(holder.adapterPosition))
                    holder.toggleExpanded()
                }
            }
            19 -> {
                val adapter = owner as PlanRecordAdapter
                val holder = target as RecordViewHolder
                // The click passes the adapter's reminders list and the position, and the
                // adapter's onClick resolves the entry.
                adapter.onClick(adapter.reminders, holder.getAdapterPosition())
            }
            20 -> {
                // Branch 20 hands the dialog holder, the dialog and the clicked view to chatkit's
                // DialogViewHolder.a.
                DialogsListAdapter.DialogViewHolder.a(owner as DialogsListAdapter.DialogViewHolder<*>, target as IDialog<*>, v)
            }
            else -> {
                // Every other action ends here, so owner must be a MessagesListAdapter and target
                // a Wrapper, or the casts throw.
                MessagesListAdapter.a(owner as MessagesListAdapter<*>, target as MessagesListAdapter.Wrapper<*>, v)
            }
        }
    }
}
