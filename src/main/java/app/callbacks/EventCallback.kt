/*
 * Routes many unrelated callbacks through one function object: the type code fixed at construction
 * picks a branch, t is cast to the receiver that branch expects, and the invoke argument is cast
 * to that branch's input. Branches drive screens (remote value copying, native ad display, chat
 * sending, reminder and crop results, info tabs) or fill builder objects. Most branches return
 * Unit, but a few return a Boolean, String or other value that the caller reads. A t or argument
 * that does not match the branch's expected type throws at the cast, so each construction must
 * pair the type code with the right receiver.
 */
package app.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import ads2.NativeAdHelper
import app.ads.AdConfig
import app.camera.CropImageFragment
import app.chat.BotanistChatFragment
import app.chat.ChatMessageCallback
import app.chat.ResourceLoader
import app.chat.model.ChatMessage
import app.consent.AnalyticsHolder
import app.consent.RemoteConfig as RemoteValues
import app.dialog.DispatchRunnable
import app.dialog.NativeAdDialog2
import app.dialog.ReminderFragment
import app.identify.ui.DelayedAction
import app.identify.ui.IdentifyFragment
import app.model.MediaItem
import app.insect.InsectOverviewFragment
import app.insect.InsectSearchFragment
import app.telvabex.TaxonomyFragment
import intro.FullNativeIntroFragment
import intro.IntroPageFragment
import intro.DelayedAction as IntroDelayedAction
import app.mushroom.MushroomInfoFragment
import app.mushroom.MushroomOverviewFragment
import app.plantdetail.PlantOverviewFragment
import app.plantdetail.PlantResultFragment
import app.plantdetail.ResultRunnable
import app.reminder.EditReminderFragment
import app.consent.RemoteConfig as RemoteConfigHolder
import app.search.PlantDetailFragment
import app.selectplant.SelectPlantFragment
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import utils.KeyboardUtils
import camera.CameraAttachment
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.MainActivity
import app.ui.binding.ChatBinding
import app.ui.binding.ShimmerListBinding
import app.ui.binding.NativeAdScreenBinding
import app.ui.binding.ShimmerAdBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import com.alroren.plantidentifier.R
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.ag_2
import gj.h
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * t never changes for an instance, so each instance only ever runs the one branch its type
 * selects.
 */
class EventCallback(private val t: Any?, private val type: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (type) {
        0 -> {

            // The argument must be a non-null Boolean: true copies remote values, and false
            // restarts remote config loading.
            it as Boolean
            if (it) {
                // All six remote strings are stored in their MyApplication holders before
                // onTaskDone is called, so the completion step runs after every holder is set.
                val adId = RemoteValues.getString("chatgpt_api_key")
                MyApplication.pendingAdId.set(adId)
                val adName = RemoteValues.getString("plant_api_key_production")
                MyApplication.pendingAdName.set(adName)
                val adSource = RemoteValues.getString("insect_api_key_production")
                MyApplication.pendingAdSource.set(adSource)
                val adType = RemoteValues.getString("mushroom_api_key_production")
                MyApplication.pendingAdType.set(adType)
                val adNetwork = RemoteValues.getString("assistant_id")
                MyApplication.pendingAdNetwork.set(adNetwork)
                val adPlacement = RemoteValues.getString("insect_assistant_id")
                MyApplication.pendingAdPlacement.set(adPlacement)
                (t as MainActivity).onTaskDone("on api ready 1", false)
            }
            else { (t as MainActivity).initRemoteConfig() }
        }
        1 -> {

            // The dialog's binding is cast to ShimmerListBinding, so this branch works only when
            // the dialog holds that layout.
            val contentNativeAdBinding = ((t as NativeAdDialog2).binding as ShimmerListBinding)
            val binding = contentNativeAdBinding.ivTitle
            binding.setVisibleState(false)
        }
        2 -> {

            it as RemindType
            // Persisting runs in a GlobalScope coroutine that nothing awaits, so the callback
            // below can run before the remind type is saved, and the coroutine is not cancelled
            // with the fragment.
            GlobalScope.launch {
                (t as ReminderFragment).persistRemindType()
            }

            (t as ReminderFragment).callback?.invoke(it)
        }
        // t is itself a View listener, and the argument is forwarded to it after a cast to View.
        3 -> {

            (t as (View) -> Unit).invoke(it as View)
        }
        4 -> {

            // The loading view is hidden before the ad is drawn into nativeAdView, and both come
            // from the same NativeAdScreenBinding in binding.first.
            val nativeAd = it as NativeAd

            val binding = (t as app.selectplant.ClickHandler).binding
            val skipHint = binding.first as NativeAdScreenBinding
            val pbLoading = skipHint.loadingView
            pbLoading.visibility = View.GONE

            val first = binding.first as NativeAdScreenBinding
            val adView = first.nativeAdView
            // Both flags are true here, while the intro full-screen branch passes false as the
            // second flag.
            NativeAdHelper.populateNativeAdView(nativeAd, adView,
                true,
                true)

            AnalyticsHolder.logEvent("image_full_native_show")
        }
        5 -> {

            it as Boolean
            if (it) {
                (t as CropImageFragment).prepareOutputFile()
            } else {
                t as CropImageFragment
                val iapCameraScanScenario = try {
                    val mRemoteConfig = RemoteConfigHolder.getInstance()
                    mRemoteConfig.getLong("iap_scan_scenario").toInt()
                } catch (_: Exception) {
                    null
                }
                // Example: a scenario of 2 prepares the output file and returns Unit at once,
                // skipping showUpgradeFragment. A scenario of 0, or any exception while reading it
                // (which yields null), shows the upgrade screen.
                if (iapCameraScanScenario == 2) {
                    t.prepareOutputFile()
                    return Unit
                }
                t.showUpgradeFragment()
            }
        }
        6 -> {

            // IntroDelayedAction with code 1 is posted to the handler, which queues it rather than
            // running it inline, before the ad view is filled.
            val nativeAd = it as NativeAd

            (t as FullNativeIntroFragment).handler.post(IntroDelayedAction(t as FullNativeIntroFragment, 1))

            val binding = (t as FullNativeIntroFragment).binding as NativeAdScreenBinding
            val nativeAdView = binding.nativeAdView
            NativeAdHelper.populateNativeAdView(nativeAd, nativeAdView,
                true,
                false)

            AnalyticsHolder.logEvent("intro_full_native_show")
        }
        7 -> {

            val nativeAd = it as NativeAd

            // The shimmer is stopped and hidden before the ad is drawn into the same binding's
            // nativeAdView.
            val binding = (t as IntroPageFragment).binding as ShimmerAdBinding
            val shimmerContainer = binding.shimmerContainer
            shimmerContainer.stopShimmer()
            val binding2 = (t as IntroPageFragment).binding as ShimmerAdBinding
            binding2.shimmerContainer.hideShimmer()

            val binding3 = (t as IntroPageFragment).binding as ShimmerAdBinding
            val nativeAdView = binding3.nativeAdView
            NativeAdHelper.populateNativeAdView(nativeAd, nativeAdView,
                true,
                true)
        }
        8 -> {

            it as Boolean
            if (it) {
                // When true, input is locked by showing viewLockInput, suggestions are hidden if
                // visible, and the keyboard is closed before the message pair is built. When
                // false, nothing happens.
                val binding = (t as BotanistChatFragment).binding as ChatBinding
                val inputBar = binding.viewLockInput
                inputBar.setVisible(true)
                val lockHint = binding.suggestionsView
                if(lockHint.visibility == View.VISIBLE) lockHint.setVisible(false)

                KeyboardUtils.hideKeyboard((t as BotanistChatFragment).requireContext(), binding.root, false)
                // getSearchText supplies the image path that is attached to the placeholder and
                // sent with the request.
                val imagePath = (t as BotanistChatFragment).chatViewModel.getSearchText()

                // Both messages are held in refs so the callback can swap them once the reply arrives
                val q = Ref.ObjectRef<ChatMessage>()
                // IDs are the low 64 bits of a random UUID printed as a decimal Long, so they may
                // start with a minus sign.
                val id = UUID.randomUUID().leastSignificantBits.toString()
                val user = (t as BotanistChatFragment).getUserAuthor()
                // q starts as the user's message with empty text, and both refs are handed to
                // ChatMessageCallback.
                q.element = ChatMessage(id, user, "")
                // The current item animator is captured before it is cleared below and passed to
                // ChatMessageCallback together with the refs.
                val itemAnimator = binding.messagesList.itemAnimator
                val placeholderMessage = Ref.ObjectRef<ChatMessage>()
                val placeholderMessageId = UUID.randomUUID().leastSignificantBits.toString()
                val botAuthor1 = (t as BotanistChatFragment).botAuthor.value
                val sending = ContextCompat.getString((t as BotanistChatFragment).requireContext(), R.string.sending)
                // The placeholder is authored by the bot, shows the localized sending text, and
                // carries the image as a CameraAttachment built with 1.
                val sendingMessage = ChatMessage(placeholderMessageId, botAuthor1, sending)
                val image = CameraAttachment(imagePath, 1)
                sendingMessage.attachment = image
                placeholderMessage.element = sendingMessage
                (t as BotanistChatFragment).messagesAdapter.addToStart(placeholderMessage.element, true)
                // Animations are turned off only after the placeholder has been inserted at the
                // start of the list.
                binding.messagesList.itemAnimator = null
                (t as BotanistChatFragment).isSending.set(true)
                (t as BotanistChatFragment).logEvent("ask_bot_msg_sending")

                // The text sent with the image comes from getGreeting, while the image path comes
                // from getSearchText.
                val welcomeMessage = (t as BotanistChatFragment).getGreeting()
                val callback = ChatMessageCallback(
                        placeholderMessage,
                        t as BotanistChatFragment,
                        q,
                        itemAnimator
                )
                (t as BotanistChatFragment).assistantModel.sendMessageWithImage(welcomeMessage, imagePath, callback)
            }
        }
        9 -> {

            it as Boolean
            if (it) { (t as IdentifyFragment).sendIdentifyRequest() }
            else {
                // When false, the request is not sent now; instead, DelayedAction with code 0 is
                // scheduled after resultTimeoutMillis.
                val handler = (t as IdentifyFragment).handler
                val action = DelayedAction(t as IdentifyFragment,0)
                val delay = (t as IdentifyFragment).resultTimeoutMillis
                handler.postDelayed(action, delay)
            }
        }
        10 -> {

            // Returns whatever onAddComplete returns, instead of Unit.
            return (t as DiseaseResultFragment).onAddComplete(it as Boolean)
        }
        11 -> {

            it as MediaItem
            (t as PlantOverviewFragment).viewModel.setAnalysisState(it.type)
            // The info fragment is added only when baseActivity is non-null, but the analysis
            // state has already been set and the ad and log steps still run either way.
            val activity = (t as PlantOverviewFragment).baseActivity
            if(activity != null){
                val bottomInfoTitle = (t as PlantOverviewFragment).createFragment(it.type)
                activity.addFragment(bottomInfoTitle, null)
            }
            // Ad mode 1 skips the interstitial, and every other mode, including 0, shows it.
            val damAdMode = AdConfig.getAdMode()
            if(damAdMode != 1) { (t as PlantOverviewFragment).baseShowInterstitialAds() }
            // The event name uses the lowercased enum name, so a type named GROWTH_INFO would log
            // click_info_plant_growth_info.
            val value = it.type.name.lowercase()
            (t as PlantOverviewFragment).logEvent("click_info_plant_${value}")
        }
        12 -> {

            val handler = (t as PlantResultFragment).handler
            handler.post(ResultRunnable(t as PlantResultFragment, 2))
        }
        13 -> {

            val index = it as Int
            // getOrNull turns an out-of-range or negative index into a no-op instead of throwing.
            val record = (t as InsectSearchFragment).adItems.getOrNull(index)
            if(record != null) (t as InsectSearchFragment).updateRecord(record, true)
        }
        14 -> {

            // This branch follows the same flow as the plant branch, except that viewModel is read
            // through .value and the fragment comes from createTabFragment.
            it as MediaItem
            (t as InsectOverviewFragment).viewModel.value.setAnalysisState(it.type)
            val activity = (t as InsectOverviewFragment).baseActivity
            if(activity != null){
                val bottomInfoTitle = (t as InsectOverviewFragment).createTabFragment(it.type)
                activity.addFragment(bottomInfoTitle, null)
            }
            val damAdMode = AdConfig.getAdMode()
            if(damAdMode != 1) { (t as InsectOverviewFragment).baseShowInterstitialAds() }
            val value = it.type.name.lowercase()
            (t as InsectOverviewFragment).logEvent("click_info_insect_${value}")
        }
        15 -> {

            it as MediaItem
            (t as MushroomOverviewFragment).viewModel.value.setAnalysisState(it.type)
            val activity = (t as MushroomOverviewFragment).baseActivity
            if(activity != null){
                // The choice depends on the enum ordinal, not the name: 2 opens TaxonomyFragment,
                // 9 opens the fragment built from text, and any other ordinal opens
                // MushroomInfoFragment. Reordering the enum changes this mapping.
                val bottomInfoTitle: BaseFragment<*> = when(it.type.ordinal){
                    2 -> {
                        val taxonomyFragment = TaxonomyFragment()
                        taxonomyFragment
                    }
                    9 -> {
                        // The text is the give_info_about string, one space, then realmName, so
                        // "Tell me about" and "X" give "Tell me about X".
                        val name = ResourceLoader.createTextMessage(
                            (t as MushroomOverviewFragment).requireContext().getString(R.string.give_info_about) + " " +
                                    (t as MushroomOverviewFragment).planifyResult.realmName
                        )
                        name
                    }
                    else -> { val infoFragment = MushroomInfoFragment()
                        infoFragment
                    }
                }
                activity.addFragment(bottomInfoTitle, null)
            }
            val damAdMode = AdConfig.getAdMode()
            if(damAdMode != 1) { (t as MushroomOverviewFragment).baseShowInterstitialAds() }
            val value = it.type.name.lowercase()
            (t as MushroomOverviewFragment).logEvent("click_info_mushroom_${value}")
        }
        16 -> {

            it as RealmReminder
            // Acts as a predicate that is true when the reminder has the same realmId as the one
            // being edited.
            return it.realmId == (t as EditReminderFragment).reminder.realmId
        }
        17 -> {

            val handler = (t as PlantDetailFragment).handler
            // Posts DispatchRunnable with code 22 to the fragment's handler instead of running it
            // inline.
            val content = DispatchRunnable(t as PlantDetailFragment,22)
            handler.post(content)
        }
        // Result code 0 is Activity.RESULT_CANCELED and is set before finish so the caller
        // receives it.
        18 -> {

            (t as CropImageActivity).setResult(0)
            (t as CropImageActivity).finish()
        }
        19 -> {

            // Returns the value of k applied to t and the argument, instead of Unit.
            return com.ironsource.sdk.controller.v_2.k(t as com.ironsource.sdk.controller.v_2, it as ag_2)
        }
        21 -> {

            it as hj.a
            // Falls back to an empty list when b or its descriptor is null.
            it.b = (t as gj.a).b?.descriptor?.annotations ?: emptyList()
        }
        22 -> {

            it as hj.a
            // Adds two entries in order, type then value, where value's name wraps the result of
            // h() in Polymorphic< and >.
            it.a("type", jj.v1_2.b, emptyList(), false)
            it.a("value", dk.e_2.g(
                "kotlinx.serialization.Polymorphic<" + (t as gj.f_2).a.h() + ">",
                hj.k_2.a, arrayOf<hj.g_2>()),
                emptyList(), false)
            it.b = emptyList()
        }
        23 -> {

            // Formats an index as "name: text": index 0 joins f[0] and g[0].i() with a colon and a
            // space. An index outside f throws.
            val c = (t as hj.h_2).f[it as Int]
            val d = (t as hj.h_2).g[it].i()
            return "$c: $d"
        }
        24 -> {

            it as hj.a
            // The cast to List<Annotation> is unchecked, so elements are not verified until they
            // are read.
            val classAnnotations = (t as jj.c0_2).d as List<Annotation>

            it.b = classAnnotations
        }
        25 -> {

            // Uses the same "name: text" format as type 23, reading e by index and h(index).
            val a = (t as jj.j1_2).e[it as Int]
            val b = (t as jj.j1_2).h(it).i()
            return "$a: $b"
        }
        26 -> {

            it as hj.a
            // b is asserted non-null with !!, so a null b throws, and d and e must both be gj.c_2.
            it.a("first", (t as gj.a).b!!.descriptor, emptyList(), false)
            it.a("second", ((t as gj.a).d as gj.c_2).descriptor, emptyList(), false)
            it.a("third", ((t as gj.a).e as gj.c_2).descriptor, emptyList(), false)
        }
        27 -> {

            // last() throws NoSuchElementException when a_4 is empty, and the last element must be
            // a String.
            val prevKey = (t as lj.d_2).a_4.last() as String
            (t as lj.d_2).M(prevKey, it as kj.n_2)
        }
        // Stores the argument in the ref so the caller can read it after the call.
        28 -> {

            (t as Ref.ObjectRef<kj.n_2>).element = it as kj.n_2
        }
        else -> {

            // Any code without its own branch, including 20 and negatives, returns t cast to
            // gj.c_2 instead of Unit.
            return t as gj.c_2
        }
        }
        // Branches that do not return early end here with Unit.
        return Unit
    }


}
