/*
 * Runs one of many small jobs, chosen by taskId, on a target and argument that the caller pairs to
 * match that id. Several branches hide a record from history and then save it through a screen's
 * view model. One fills the mushroom safety panel of a result screen, and one reacts to a billing
 * setup result. Others complete futures, providers, latches or job callbacks, and the rest forward
 * the pair to static helpers. The class holds only its three constructor values, so each instance
 * does exactly one job each time run is called.
 */
package app.insect

import android.app.job.JobParameters
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import app.billing.BillingManager
import app.callbacks.StreamFetchable
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import app.mushroom.MushroomHistoryFragment
import app.mushroom.MushroomIdentifyFragment
import app.mushroom.ResultFragment
import app.ui.binding.ResultPlantBinding
import app.ui.util.capitalize
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.mushroomModel.Edibility
import com.alroren.plantidentifier.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.a0_2
import com.google.android.material.datepicker.x_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.v_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.c0_2
import com.vungle.ads.d0_2
import com.vungle.ads.d1_2
import com.vungle.ads.e3_2
import com.vungle.ads.x0_2
import com.vungle.ads.z_2
import app.util.ContextHelper
import components.LazySet
import components.OptionalProvider
import datatransport.Priority
import dispatch.PendingDelivery
import executors.CustomThreadFactory
import executors.ScheduledTaskFuture
import app.redlist.RedListFormatter
import futures.FutureCompleter
import handlers.ListHandler
import inject.Provider
import messaging.BlockingCall
import messaging.IntentHandler
import reports.ReportSender
import runtime.TransportImpl
import runtime.TransportRuntime
import store.KeyValueStore
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several bundled tasks, chosen by [taskId], on [target] with [argument].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch casts target and argument with as, so a pair that does not fit the taskId
        // throws ClassCastException when run is called, not when the object is built. Casts to
        // ScheduledTaskFuture<Any?> and TaskCompletionSource<Any?> can only be checked against the
        // erased class, which is why the unchecked warning is suppressed.
        when (taskId) {
            // Branches 0, 1, 3 and 4 differ only in the screen type expected as argument. Each
            // clears the show-in-history flag before saving, so the saved record already carries
            // false.
            0 -> {
                with(target as RealmPlanifyRecord) {
                    val fragment = argument as InsectRecentFragment
                    setShowInHis(false)
                    fragment.viewModel.saveRecord(this, null, false)
                }
            }
            1 -> {
                with(target as RealmPlanifyRecord) {
                    val fragment = argument as InsectLibraryFragment
                    setShowInHis(false)
                    fragment.viewModel.saveRecord(this, null, false)
                }
            }
            2 -> {

                // Fills the edibility and psychoactivity views of the result screen from the
                // RealmPlanifyResult passed as argument. The names are swapped here: target is the
                // screen and the local named fragment is the result data.
                with(target as ResultFragment) {
                    val fragment =
                        argument as RealmPlanifyResult
                    target.run {
                        run {
                            var binding = binding as ResultPlantBinding

                            binding.run {
                                viewMushroomSafety.setVisible(true)
                                tvEdibleDesc.text = ContextHelper.getString(
                                    requireContext(),
                                    fragment
                                        .realmEdibility
                                        ?.let {
                                            // The stored edibility string is matched against each
                                            // entry's serializeName. For example, a value equal to
                                            // Edibility.DEADLY.serializeName gives
                                            // R.string.deadly. A null value or a value with no
                                            // matching entry falls back to not_avail_n_a through
                                            // either elvis.
                                            Edibility
                                                .entries
                                                .find { et ->
                                                    it == et.serializeName
                                                }
                                                ?.let { edibility ->
                                                    when (edibility) {
                                                        Edibility.EDIBLE ->
                                                            R.string.edible
                                                        Edibility
                                                            .POISONOUS ->
                                                            R.string.poisonous
                                                        Edibility
                                                            .INEDIBLE -> R.string.inedible
                                                        Edibility
                                                            .EDIBLE_WHEN_COOKED -> R.string.edible_when_cooked
                                                        Edibility.CAUTION -> R.string.caution
                                                        Edibility.DEADLY -> R.string.deadly
                                                        Edibility.CHOICE -> R.string.choice
                                                        Edibility.MEDICINAL -> R.string.medicinal
                                                    }
                                                }
                                                ?: R.string.not_avail_n_a
                                        }
                                        ?: R.string.not_avail_n_a
                                ).capitalize()
                                // psycho is a nullable Boolean, so there are three texts: true
                                // gives neurotoxic, false gives non_neurotoxic, and null gives not
                                // available.
                                tvPsychoDesc.text = ContextHelper.getString(
                                    requireContext(),
                                    when (fragment.psycho) {
                                        null -> R.string.not_avail_n_a
                                        true -> R.string.neurotoxic
                                        false -> R.string.non_neurotoxic
                                    }
                                ).capitalize()
                                // The eight edibility values fall into three background groups:
                                // green for edible and choice, brown for edible when cooked,
                                // caution and medicinal, and red for poisonous, inedible and
                                // deadly. A null or unmatched value uses the neutral unselected
                                // background.
                                binding.viewEdible.setBackgroundResource(fragment.realmEdibility?.let {
                                    Edibility.entries.find { et ->
                                        it == et.serializeName
                                    }
                                        ?.run {
                                            when (this) {
                                                Edibility.EDIBLE,
                                                Edibility.CHOICE ->
                                                    R.drawable.bg_item_edible_green

                                                Edibility.EDIBLE_WHEN_COOKED,
                                                Edibility.CAUTION,
                                                Edibility.MEDICINAL ->
                                                    R.drawable.bg_item_edible_brown

                                                Edibility.POISONOUS,
                                                Edibility.INEDIBLE,
                                                Edibility.DEADLY ->
                                                    R.drawable.bg_item_edible_red
                                            }
                                        }
                                } ?: R.drawable.bg_item_lang_unselect)
                                // The icon tint and the label colour both come from
                                // RedListFormatter.edibilityColor for the same value, so the two
                                // always match. The description text below uses its own mapping.
                                binding.ivEdible.setColorFilter(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        RedListFormatter.edibilityColor(fragment.realmEdibility)
                                    )
                                )
                                binding.tvEdible.setTextColor(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        RedListFormatter.edibilityColor(fragment.realmEdibility)
                                    )
                                )
                                // Mirrors the background groups: green-group values get
                                // primary_color_05, brown-group values secondary_color, and
                                // red-group values red_base. A null or unmatched value gets the
                                // dimmed primary_color_08_50.
                                binding.tvEdibleDesc.setTextColor(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        fragment.realmEdibility?.let {
                                            Edibility.entries.find { ed ->
                                                it == ed.serializeName
                                            }?.run {
                                                when (this) {
                                                    Edibility.EDIBLE,
                                                    Edibility.CHOICE ->
                                                        R.color.primary_color_05

                                                    Edibility.EDIBLE_WHEN_COOKED,
                                                    Edibility.CAUTION,
                                                    Edibility.MEDICINAL ->
                                                        R.color.secondary_color

                                                    Edibility.POISONOUS,
                                                    Edibility.INEDIBLE,
                                                    Edibility.DEADLY ->
                                                        R.color.red_base
                                                }
                                            }
                                        } ?: R.color.primary_color_08_50

                                    )
                                )
                                fragment.psycho
                                // The psycho background is the same for every value
                                viewPsycho.setBackgroundResource(R.drawable.bg_item_lang_unselect)
                                // For the psycho icon and label, true is highlighted with
                                // insect_ce, false uses plain primary_color_08, and null uses the
                                // lighter 75 variant.
                                ivPsycho.setColorFilter(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        when (fragment.psycho) {
                                            true -> R.color.insect_ce
                                            false -> R.color.primary_color_08
                                            null -> R.color.primary_color_08_75
                                        }
                                    )
                                )
                                tvPsycho.setTextColor(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        when (fragment.psycho) {
                                            true -> R.color.insect_ce
                                            false -> R.color.primary_color_08
                                            null -> R.color.primary_color_08_75
                                        }
                                    )
                                )
                                // The description differs from the icon and label only for false
                                // and null, which get primary_color_05 and the 50 variant.
                                tvPsychoDesc.setTextColor(
                                    ContextHelper.getColor(
                                        requireContext(),
                                        when (fragment.psycho) {
                                            true -> R.color.insect_ce
                                            false -> R.color.primary_color_05
                                            null -> R.color.primary_color_08_50
                                        }
                                    )
                                )
                                // Marquee is switched on for all four labels, so long edibility or
                                // psycho texts scroll instead of being cut off.
                                tvEdible.run {
                                    enableMarquee()
                                }
                                tvEdibleDesc.run {
                                    enableMarquee()
                                }
                                tvPsycho.run {
                                    enableMarquee()
                                }
                                tvPsychoDesc.run {
                                    enableMarquee()
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                with(target as RealmPlanifyRecord) {
                    val fragment = argument as MushroomIdentifyFragment
                    setShowInHis(false)
                    fragment.viewModel.saveRecord(this, null, false)
                }
            }
            4 -> {
                with(target as RealmPlanifyRecord) {
                    val fragment = argument as MushroomHistoryFragment
                    setShowInHis(false)
                    fragment.viewModel.saveRecord(this, null, false)
                }
            }
            5 -> {
                // Only an OK setup result does anything; any other response code leaves the
                // billing state and product list unchanged.
                with(target as BillingResult) {
                    val billingManager = argument as BillingManager
                    // 0 is the OK response code
                    if (responseCode == 0) {
                        // The subscription state is set to 2 and the three subscription ids are
                        // registered before the purchase query starts, so the listener sees them
                        // when results arrive.
                        billingManager.subsState.set(2)
                        billingManager.addProductId("com.package.iap.vip_subs.v2")
                        billingManager.addProductId("com.package.iap.vip_subs.v2.week")
                        billingManager.addProductId("com.package.iap.vip_subs.v2.month")
                        // If billingClient is null, nothing is queried and the state stays at 2.
                        billingManager.billingClient?.run {
                            // The listener is another task object built with id 13, the billing
                            // manager and the product type, so purchase results return through the
                            // same id-dispatch pattern.
                            val listener = StreamFetchable(
                                13, billingManager, "subs"
                            )
                            queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), listener)
                        }
                    }
                }
            }
            6 -> {
                val jobService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                jobService.run {
                    // Passing false for wantsReschedule tells the JobScheduler that the job ended
                    // and should not be run again for these parameters.
                    jobFinished(jobParameters, false)
                }
            }
            7 -> {
                // Builds the error text for a date string that could not be parsed and puts it on
                // b. The argument is the expected date pattern.
                val dateTimeFormatter =
                    target as x_2
                dateTimeFormatter.run {
                    val date = argument as String
                    // The three parts are joined with newlines: the invalid-format message, the
                    // expected pattern, and an example made by d.format from a0_2.d(). Spaces in
                    // the pattern and the example become non-breaking spaces, so neither is
                    // wrapped across lines.
                    val tooltipText: String = b.context.run {
                        "${getString(R.string.mtrl_picker_invalid_format)}" +
                                "\n${
                                    getString(
                                        R.string.mtrl_picker_invalid_format_use
                                    ).format(
                                        date.replace(' ', '\u00a0')
                                    )
                                }" +
                                "\n${
                                    getString(
                                        R.string.mtrl_picker_invalid_format_example
                                    ).format(
                                        d.format(Date(a0_2.d().timeInMillis))
                                            .replace(' ', '\u00a0')
                                    )
                                }"
                    }
                    b.run {
                        run {
                            error = tooltipText
                        }
                    }
                    l.run {
                        error
                    }
                    k.a()
                }
            }
            8 -> {
                // Installs the real provider into an OptionalProvider. This may happen only once,
                // while the delegate is still NOOP_PROVIDER.
                val settable = target as OptionalProvider
                settable.run {
                    val provider = argument as Provider
                    // A second call finds a delegate that is no longer NOOP_PROVIDER and throws
                    // IllegalStateException before any state changes.
                    check(delegate === OptionalProvider.NOOP_PROVIDER) { "provide() can be called only once." }
                    // Under the lock, the pending handler is taken and cleared and the delegate is
                    // replaced in one step. Code that synchronizes on the same object therefore
                    // sees either the old pair or the new one, never a mix.
                    val deferred = synchronized(settable) {
                        val current = handler
                        handler = null
                        delegate = provider
                        current
                    }
                    // The handler taken out under the lock is called after the lock is released,
                    // so it runs without holding the monitor.
                    deferred.handle(provider)
                }
            }
            9 -> {
                // Adds a provider to a LazySet. While actualSet is null, the provider is queued
                // unresolved. After actualSet exists, the provider is resolved at once with get()
                // and its value is added.
                val adaptedCallable = target as LazySet
                adaptedCallable.run {
                    val provider = argument as Provider
                    // The null check and the add happen under the set's own monitor, so the choice
                    // between queueing and adding cannot be split by other code that locks the
                    // same object.
                    synchronized(adaptedCallable) {
                        if (actualSet == null) {
                            providers.add(provider)
                        } else {
                            actualSet.add(provider.get())
                        }
                    }
                }
            }
            11 -> {
                // Prepares the current thread from the factory's settings and then runs the
                // wrapped runnable on it. This only has effect when this object is the thread's
                // body.
                val factory = target as CustomThreadFactory
                val newRunnable = argument as Runnable
                // Process.setThreadPriority with one argument changes the calling thread. The
                // priority is set before the StrictMode policy and before the wrapped work starts.
                Process.setThreadPriority(factory.priority)
                val delegate = factory.threadPolicy
                // A null threadPolicy leaves the thread's current StrictMode policy as it is.
                delegate
                    ?.run {
                        StrictMode.setThreadPolicy(this)
                    }
                newRunnable.run()
            }
            12 -> {
                // Completes a ScheduledTaskFuture with the callable's result. Any Exception thrown
                // by call() is stored on the future instead of propagating; an Error is not
                // caught.
                with(target as Callable<*>) {
                    val setter = argument as FutureCompleter
                    try {
                        (setter.future as ScheduledTaskFuture<Any?>).set(call())
                    } catch (e: Exception) {
                        (setter.future as ScheduledTaskFuture<Any?>).setException(e)
                    }
                }
            }
            13 -> {
                // Stores false under the key given as argument.
                with(target as KeyValueStore) {
                    put(argument as String, false)
                }
            }
            14 -> {
                // Passes the pending entry's key and the list given as argument to its handler,
                // which must be a ListHandler.
                with(target as PendingDelivery) {
                    (handler as ListHandler).deliver(key as String, argument as List<*>)
                }
            }
            15 -> {
                // Forces an upload for the sender's transport at HIGHEST priority. Whatever
                // happens, a thread waiting on the latch is released.
                val sender = target as ReportSender
                val latch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl carries a transport context to re-prioritise. Any other
                    // transport is skipped with a warning, and nothing is uploaded for it.
                    if (transport is TransportImpl) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                    } else {
                        val tag = com.bumptech.glide.d_2.x("ForcedSender")
                        // The warning is written only when WARN is loggable for this tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                    // a failed send still releases the latch
                }
                // Counted down after the try block, so it runs whether the upload succeeded, was
                // skipped or threw an Exception.
                latch.countDown()
            }
            16 -> {
                (target as IntentHandler)
                    .run {
                        // Hands the Intent given as argument to the handler.
                        handle(argument as Intent)
                    }
            }
            17 -> {
                (target as BlockingCall)
                    .run {
                        (argument as TaskCompletionSource<Any?>)
                            .run {
                                try {
                                    setResult(execute())
                                } catch (e: Exception) {
                                    setException(e)
                                }
                            }
                    }
            }
            18 -> {
                // From here on, each branch only casts target and argument to the types a static
                // helper expects and passes them on. The branch itself adds no logic, so any
                // behaviour lives in the helper.
                IronSourceThreadManager.b(target as Runnable, argument as CountDownLatch)
            }
            19 -> {
                val mediationAd = target as LevelPlayNativeAd
                LevelPlayNativeAd.e(
                    mediationAd, argument as IronSourceError
                )
            }
            20 -> {
                v_2.i(target as v_2, argument as String)
            }
            21 -> {
                v_2.r_2.a(target as v_2.r_2, argument as String)
            }
            22 -> {
                BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
            }
            23 -> {
                BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            }
            24 -> {
                ShowOperationState.b(
                    target as ShowOperationState,
                    argument as String
                )
            }
            25 -> {
                ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            }
            26 -> {
                // target is cast to a nullable Int, so a null target reaches Store.a without a
                // cast failure.
                Store.a(target as Int?, argument as String)
            }
            27 -> {
                z_2.a(target as z_2, argument as e3_2)
            }
            28 -> {
                c0_2.b(target as d0_2, argument as e3_2)
            }
            else -> {
                // Any taskId not matched above falls through to this call, so an unknown id fails
                // only if its target and argument do not cast to d1_2 and e3_2.
                x0_2.c(target as d1_2, argument as e3_2)
            }
        }
    }
}
