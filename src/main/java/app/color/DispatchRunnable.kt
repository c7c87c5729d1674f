/*
 * Packs a target, a payload and a boolean flag into a Runnable so a call can be made later; run()
 * casts target and payload to the types that the branch chosen by kind expects. Both secondary
 * constructors only reorder the same three values into the primary one. The branches hand the
 * values to a pending callback, to static SDK helpers, to search-result navigation or to
 * notification-delegate setup. The notification branch completes its TaskCompletionSource in every
 * case.
 */
package app.color

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.applovin.impl.gc_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.base.BaseActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.ik
import com.unity3d.mediation.LevelPlayAdInfo
import app.ui.binding.InsectSearchBinding
import app.chat.ResourceLoader
import app.ui.util.setVisible
import app.util.AppUtils
import app.search.SearchFragment
import app.search.PlantDetailFragment
import app.identify.ui.ResultContainerFragment
import app.notification.NotificationDelegates
import app.value.CallbackValue

// kind picks the action that run() performs.
class DispatchRunnable(
    val target: Any?,
    val payload: Any?,
    val flag: Boolean,
    val kind: Int
) : Runnable {

    /**
     * Takes flag before payload and forwards both to the primary constructor unchanged.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) : this(
        target,
        payload,
        flag,
        kind
    )

    /**
     * Takes flag first, then target and payload; the field values are the same as with the other
     * constructors.
     */
    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) : this(
        target,
        payload,
        flag,
        kind
    )

    override fun run() {
        when (kind) {
            // kind 0 passes the value and the flag to the PendingCallback held in target.
            0 -> (target as PendingCallback).deliver(
                payload as CallbackValue,
                flag
            )
            // kinds 1, 2, 5 and the else branch forward flag and payload unchanged to static
            // helpers of the imported SDK classes; a target or payload of the wrong type fails
            // with ClassCastException.
            1 -> gc_2.o(
                flag,
                target as MaxAdRequestListener,
                payload as String
            )
            2 -> gc_2.h(
                flag,
                target as MaxAdRevenueListener,
                payload as MaxAd
            )
            // Handles a picked record: hides the keyboard, switches the view model to identify
            // mode with the record, hides the loading view, and then opens a screen based on the
            // record's concrete type. A record of neither type opens no screen but still triggers
            // the interstitial.
            3 -> {
                val fragment = target as SearchFragment
                val planifyRecord = payload as RealmPlanifyRecord
                val context = fragment.requireContext()
                val binding = fragment.binding as InsectSearchBinding
                ResourceLoader.hideKeyboard(context, binding.edtSearch, true)
                fragment.searchViewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                fragment.searchViewModel.setPlanifyRecord(planifyRecord, flag)
                val containerSearch = (fragment.binding as InsectSearchBinding).viewLoading
                containerSearch.setVisible(false)
                if (planifyRecord is RealmIdentityRecord) {
                    fragment.baseActivity?.let {
                        BaseActivity.addFragment(
                            it,
                            ResultContainerFragment(),
                            null,
                            1020
                        )
                    }
                } else if (planifyRecord is RealmSearchRecord) {
                    fragment.baseActivity?.let {
                        BaseActivity.addFragment(
                            it,
                            PlantDetailFragment(),
                            null,
                            1020
                        )
                    }
                }
                fragment.baseShowInterstitialAds()
            }
            4 -> {
                val context = target as Context
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    // Changes the delegate only when the calling binder UID is the app's own;
                    // otherwise it just logs the error.
                    if (Binder.getCallingUid() == context.applicationInfo.uid) {
                        val prefs = AppUtils.getPrefs(context)
                        // Records that setup ran, whether flag installs or clears the delegate.
                        prefs.edit()
                            .putBoolean("proxy_notification_initialized", true)
                            .apply()
                        val notificationManager =
                            context.getSystemService(NotificationManager::class.java)
                        // flag true installs the delegate; false clears it only when the current
                        // delegate is the com.google.android.gms package, so any other delegate is
                        // left in place.
                        if (flag) {
                            NotificationDelegates.setGmsDelegate(notificationManager)
                        } else if ("com.google.android.gms" ==
                            notificationManager!!.notificationDelegate
                        ) {
                            NotificationDelegates.clearDelegate(notificationManager)
                        }
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package ${context.packageName}"
                        )
                    }
                } finally {
                    // Completes the task even when setup throws or is skipped, so anything waiting
                    // on it is released; trySetResult has no effect if the task is already
                    // complete.
                    taskCompletionSource.trySetResult(null)
                }
            }
            5 -> ik.q(target as ik, flag, payload as LevelPlayAdInfo)
            else -> {
                com.ironsource.sdk.controller.v_2.r_2.b(
                    target as com.ironsource.sdk.controller.v_2.r_2,
                    flag,
                    payload as String
                )
            }
        }
    }
}
