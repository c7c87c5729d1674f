/*
 * Runs one deferred action, chosen by caseId, on the three values stored at construction, casting
 * each value to the type that action needs. The actions include registering a capture callback
 * with its executor, swapping a camera-state source, choosing between two runnables, handing a
 * surface request to a SurfaceView preview, loading the emoji font, fragment transition steps,
 * starting Mobile Ads and loading ads, setting the home screen texts, completing an intent task,
 * and calls into the ad SDKs. The class holds no state besides the four constructor values. A
 * caseId paired with values of the wrong types fails with a ClassCastException inside run().
 */
package app.color

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.FrameLayout

import ads.AdCache
import ads.AdHolder
import ads.NativeAdManager
import app.ads.AdInitListener
import androidx.fragment.app.f_2
import androidx.fragment.app.k_2
import androidx.fragment.app.n1_2
import androidx.fragment.app.t1_2
import androidx.lifecycle.g0_2
import camerainternal.CameraStateSource
import camerainternal.SessionCaptureCallback
import camerastate.CameraStateHolder
import com.applovin.impl.adview.a
import com.applovin.impl.sdk.network.b_2
import com.applovin.impl.sdk.network.d_2
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.ak_2
import com.ironsource.ik
import com.ironsource.j4_2
import com.ironsource.kf_2
import com.ironsource.kk
import com.ironsource.li_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.oi_2
import com.ironsource.q5_2
import com.ironsource.sl
import com.ironsource.w4_2
import com.ironsource.w6_2
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import concurrent.Completer
import concurrent.ConditionalRunner
import concurrent.ProcessingContext
import configs.ConfigSnapshot
import databinding.FragmentHomeBinding as PlantListScreenBinding
import emoji.EmojiFontLoader
import emoji.FontLoaderState
import emoji.LoadCallback
import emojiload.LoadListener
import entries.EntryProcessor
import failures.Failures
import holders.ValueHolder
import imaging.SurfaceRequest
import messaging.IntentProcessingService
import preview.SurfaceViewPreview
import app.chat.HomeFragment as PlantListFragment
import sessioncallbacks.SessionCallbackHolder
import sessioncallbacks.SessionCallbacks
import utils.ContextUtils
import utils.CommonUtils

import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several deferred actions, chosen by [caseId],
 * on the three captured values.
 */
class DelegatingRunnable(
    val target: Any?,
    val arg: Any?,
    val extra: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Each branch reads target, arg and extra in its own way, so a position has no fixed meaning:
     * for example, case 21 keeps a token in arg, while case 22 keeps an error in target.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val listener = target as TypingListener
                val executor = arg as Executor
                val callback = extra as SessionCaptureCallback

                // The callback goes into the set and is mapped to its executor in the same
                // registry, so the two are stored as a pair. Adding a callback that is already
                // present leaves the set unchanged and replaces its executor.
                val registry = listener.callbackRegistry
                (registry.callbacks as MutableSet<SessionCaptureCallback>).add(callback)
                (registry.callbackExecutors as MutableMap<SessionCaptureCallback, Executor>)[callback] = executor
                return
            }

            1 -> {
                // The session and the surface may be null; both are passed as given, together with
                // the holder's callback.
                val holder = target as SessionCallbackHolder
                val session = arg as CameraCaptureSession?
                val surface = extra as Surface?
                SessionCallbacks.onSurfacePrepared(holder.callback, session, surface)
                return
            }


            3 -> {
                // A null old source skips the first call on stateData, while the new source is
                // passed on even when it is null.
                val holder = target as CameraStateHolder
                val oldObserver = arg as CameraStateSource?
                val newObserver = extra as CameraStateSource?
                oldObserver?.let {
                    (holder.stateData as g0_2<Any?>).i(it)
                }
                (holder.stateData as g0_2<Any?>).f(newObserver)
                return
            }

            4 -> {
                // The condition is read when run() executes, not when this object is built, and
                // exactly one of the two runnables runs.
                val holder = target as ConditionalRunner
                val whenTrue = arg as Runnable
                val whenFalse = extra as Runnable
                if (holder.condition) {
                    whenTrue.run()
                } else {
                    whenFalse.run()
                }
                return
            }


            5 -> {
                // This branch always ends by throwing: the NullPointerException is reached only if
                // Failures.raise returns normally.
                val params = (target as ValueHolder).value
                Failures.raise(params)
                throw NullPointerException()
            }

            6 -> {
                // The context and the entry may be null and are passed to the processor unchanged.
                val outer = target as EntryProcessor
                val keyObj = arg as ProcessingContext?
                val entry = extra as Map.Entry<*, *>?
                outer.process(keyObj, entry)
                return
            }

            7 -> {
                val holder = target as SurfaceViewPreview
                val request = arg as SurfaceRequest
                val completer = extra as Completer<Surface?>
                val impl = holder.surfaceCallback

                // The previous request is closed before the skip flag is checked, so it is closed
                // on both paths below.
                impl.closePreviousRequest()

                // The flag drops exactly one request: this request is declined, its release
                // completer is completed with null, and the flag is reset so the next request is
                // handled normally.
                if (impl.skipNextRequest) {
                    impl.skipNextRequest = false

                    request.decline()
                    request.releaseCompleter.complete(null)
                } else {
                    // The request, completer and size are stored, and surfaceProvided is cleared,
                    // before tryProvideSurface is called.
                    impl.surfaceRequest = request

                    impl.completer = completer

                    val size: Size = request.resolution
                    impl.targetSize = size

                    impl.surfaceProvided = false

                    // If no surface can be provided yet, the SurfaceView holder is given the
                    // requested size; a 1280x720 request, for example, calls setFixedSize(1280,
                    // 720), and the request stays stored on impl.
                    if (!impl.tryProvideSurface()) {
                        com.bumptech.glide.d_2.m(
                            "SurfaceViewImpl", "Wait for new Surface creation."
                        )
                        impl.owner.surfaceView.getHolder().setFixedSize(
                            size.width, size.height
                        )
                    }
                }
                return
            }

            8 -> {
                val holder = target as EmojiFontLoader
                val config = arg as LoadListener
                val executor = extra as ThreadPoolExecutor

                try {
                    val provider = ContextUtils.findEmojiProvider(holder.context)

                    // A missing provider throws inside the try block. That case, a failed cast and
                    // any error from load all reach onFailed, and the executor is then shut down.
                    if (provider != null) {
                        val fontState = provider.loader as FontLoaderState
                        // The executor is assigned under the font state's lock, before load is
                        // started.
                        synchronized(fontState.lock) {
                            fontState.executor = executor
                        }
                        provider.loader.load(LoadCallback(config, executor))
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (throwable: Throwable) {
                    config.onFailed(throwable)
                    executor.shutdown()
                }
                return
            }

            9 -> {
                val awaitingContainerChanges = target as MutableList<t1_2>
                val operation = arg as t1_2
                val fragmentManager = extra as k_2
                // The operation is removed and passed to k_2.a only if it is still in the list, so
                // a second run, or a run after it was removed elsewhere, does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    k_2.a(operation)
                }
                return
            }

            10 -> {
                val impl = target as n1_2
                val view = arg as View?
                val lastInEpicenterRect = extra as Rect
                n1_2.g(lastInEpicenterRect, view)
                return
            }

            11 -> {
                val fragmentManager = target as k_2
                val view = arg as View?
                val animationInfo = extra as f_2

                // endViewTransition is called on fragmentManager.a_4 first, and only then is the
                // animation info's a() called.
                fragmentManager.a_4.endViewTransition(view)
                animationInfo.a()
                return
            }

            12 -> {
                val adView = target as a?
                val str1 = arg as String?
                val str2 = extra as String?
                a.n(adView, str1, str2)
                return
            }

            13 -> {
                val network = target as b_2?
                val request = arg as d_2?
                val listener = extra as AppLovinPostbackListener?
                b_2.f(network, request, listener)
                return
            }

            14 -> {
                val ctx = target as Context
                val onInitDone = arg as (InitializationStatus) -> Unit
                val context = extra as Context

                // ctx and context are separate stored values: ctx is passed to
                // MobileAds.initialize, and context goes only to the listener along with
                // onInitDone.
                MobileAds.initialize(
                    ctx,
                    AdInitListener(context, onInitDone)
                )
                return
            }

            15 -> {
                val onInitDone = target as (InitializationStatus) -> Unit
                val status = arg as InitializationStatus
                val context = extra as Context

                // The caller's callback runs first. If it throws, neither the interstitial load
                // nor the cache load, which is called with 6, is started.
                onInitDone.invoke(status)
                AdHolder.interstitialManager.loadAd(context)
                AdCache.instance.loadAds(context, 6)
                return
            }

            16 -> {
                val fragment = target as PlantListFragment
                val context = arg as Context
                val text = extra as String?

                (fragment.binding as PlantListScreenBinding).captionText.text = CommonUtils.getCaptionText(context)
                (fragment.binding as PlantListScreenBinding).titleText.text = text
                return
            }

            17 -> {
                val service = target as IntentProcessingService
                val intent = arg as Intent?
                val completion = extra as TaskCompletionSource<Void?>

                // The finally block completes the task with null even when handleIntent throws, so
                // callers waiting on it are released; the exception still propagates out of run().
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
                return
            }

            18 -> {
                val consumer = target as BiConsumer<String?, ConfigSnapshot?>
                val key = arg as String?
                val value = extra as ConfigSnapshot?
                consumer.accept(key, value)
                return
            }

            // From here on, each branch only passes the three values to a static method of an ad
            // SDK class. The order each method takes varies, e.g. case 22 puts the error first and
            // case 25 the request first.
            19 -> {
                val adSdk = target as ak_2?
                val activity = arg as Activity?
                val serverSideToken = extra as String?
                ak_2.q(adSdk, activity, serverSideToken)
                return
            }

            20 -> {
                val adSdk = target as ak_2?
                val adError = arg as LevelPlayAdError?
                val adInfo = extra as LevelPlayAdInfo?

                ak_2.z(adSdk, adError, adInfo)
                return
            }

            21 -> {
                val adSdk = target as ik?
                val serverSideToken = arg as String?
                val activity = extra as Activity?
                ik.g(adSdk, serverSideToken, activity)
                return
            }

            22 -> {
                val error = target as IronSourceError?
                val adSdk = arg as ik?

                val adInfo = extra as LevelPlayAdInfo?
                ik.r(error, adSdk, adInfo)
                return
            }

            23 -> {
                val adSdk = target as j4_2?
                val key = arg as String?
                val details = extra as j4_2.d_2?

                j4_2.c.c(adSdk, key, details)
                return
            }

            24 -> {
                val context = target as Context?
                val request = arg as LevelPlayInitRequest?
                val listener = extra as LevelPlayInitListener?

                kk.d(context, request, listener)
                return
            }

            25 -> {
                val request = target as InitRequest?
                val ctx = arg as Context?
                val listener = extra as InitListener?

                oi_2.d(request, ctx, listener)
                return
            }

            26 -> {
                val adView = target as q5_2?
                val iconView = arg as View?
                val iconParams = extra as FrameLayout.LayoutParams?

                q5_2.G(adView, iconView, iconParams)
                return
            }

            27 -> {
                val adSdk = target as sl?
                val adData = arg as AdapterNativeAdData?
                val binder = extra as AdapterNativeAdViewBinder?

                sl.Q(adSdk, adData, binder)
                return
            }

            28 -> {
                val adSdk = target as w4_2?
                val listener = arg as ImpressionDataListener?
                val impressionData = extra as ImpressionData?

                w4_2.b(adSdk, listener, impressionData)
                return
            }

            else -> {
                // Every caseId not matched above reaches this branch.
                val adSdk = target as w6_2?
                val adInstance = arg as li_2?
                val listener = extra as kf_2?

                w6_2.b(adSdk, adInstance, listener)
                return
            }
        }
    }
}
