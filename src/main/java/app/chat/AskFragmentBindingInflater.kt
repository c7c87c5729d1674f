/*
 * Inflates the Ask-expert tab layout and builds its view binding by looking up each required child
 * by ID, failing as soon as one is absent. The lookups run in a fixed nested order. Each level
 * first stores the ID it is about to try in id, so a null result drops out of all the nesting to
 * the single throw at the end, which reports that ID's resource name. The native ad view and the
 * offer view are also bound as nested layouts. The class is a function object, so it can be passed
 * wherever an inflate(inflater, parent, attach) function is expected.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding.FragmentAskBinding
import app.ui.binding.OfferBinding
import app.ui.binding.PlantItemBinding
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R

/**
 * p1 is the inflater, p2 the optional parent and p3 whether to attach the result to that parent.
 */
class AskFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAskBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): FragmentAskBinding {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching, so
    // the view is attached only by the step below and only when p3 is true.
    val view = p1.inflate(R.layout.fragment_ask, p2, false)
    if(p3){
        // When p3 is true the parent must be non-null; a null parent throws at this !! before any
        // lookup runs.
        p2!!.addView(view)
    }
    // id always holds the ID of the lookup in progress, which is how the error at the bottom names
    // the first missing view.
    var id = R.id.bg_view_guide
    val viewg = ViewBindings.findChildViewById<View>(view, id)
    // Each lookup searches below the inflated root, and a null result at any level skips every
    // lookup nested inside it.
    if(viewg != null) {
        id = R.id.et_go_to_chat
        val appCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if(appCompatTextView != null) {
            // iv_app, iv_arrow, iv_vip1, nativeContainer, tv_ask_des, tv_guide_desc, tv_title_ask
            // and view_title are not passed to FragmentAskBinding, yet the layout must still
            // contain them or inflation fails.
            id = R.id.iv_app
            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if(appCompatImageView != null) {
                id = R.id.iv_arrow
                val appCompatImageView1 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if(appCompatImageView1 != null) {
                    id = R.id.iv_close
                    val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if(appCompatImageView2 != null) {
                        id = R.id.iv_close_guide
                        val appCompatImageView3 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if(appCompatImageView3 != null) {
                            id = R.id.iv_vip
                            val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                            if(lottieAnimationView != null) {
                                id = R.id.iv_vip1
                                val appCompatImageView4 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                if(appCompatImageView4 != null) {
                                    id = R.id.native_ad_view
                                    val nativeAdView = ViewBindings.findChildViewById<View>(view, id)
                                    if(nativeAdView != null) {
                                        PlantItemBinding.bind(nativeAdView)
                                        id = R.id.nativeContainer
                                        val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                        if(shimmerFrameLayout != null) {
                                            id = R.id.tv_ask
                                            val appCompatTextView1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if(appCompatTextView1 != null) {
                                                id = R.id.tv_ask_des
                                                val appCompatTextView2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                if(appCompatTextView2 != null) {
                                                    id = R.id.tv_guide_desc
                                                    val appCompatTextView3 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                    if(appCompatTextView3 != null) {
                                                        id = R.id.tv_title_ask
                                                        val appCompatTextView4 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                        if(appCompatTextView4 != null) {
                                                            id = R.id.view_guide
                                                            val group = ViewBindings.findChildViewById<Group>(view, id)
                                                            if(group != null) {
                                                                id = R.id.view_line
                                                                val viewl = ViewBindings.findChildViewById<View>(view, id)
                                                                if(viewl != null) {
                                                                    id = R.id.view_off
                                                                    val offerView = ViewBindings.findChildViewById<View>(view, id)
                                                                    if(offerView != null) {
                                                                        // The offer view is wrapped in its own OfferBinding,
                                                                        // and FragmentAskBinding receives that binding in
                                                                        // place of the raw view.
                                                                        val offer = OfferBinding.bind(offerView)
                                                                        id = R.id.view_offer
                                                                        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                                                        if(frameLayout != null) {
                                                                            id = R.id.view_title
                                                                            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                                            if(constraintLayout != null) {
                                                                                // The root is cast to RelativeLayout, so the
                                                                                // layout's top element must be one or this cast
                                                                                // throws. The arguments are positional and must
                                                                                // follow FragmentAskBinding's constructor order.
                                                                                return FragmentAskBinding(
                                                                                    view as RelativeLayout,
                                                                                    viewg,
                                                                                    appCompatTextView,
                                                                                    appCompatImageView2,
                                                                                    appCompatImageView3,
                                                                                    lottieAnimationView,
                                                                                    appCompatTextView1,
                                                                                    group,
                                                                                    viewl,
                                                                                    offer,
                                                                                    frameLayout
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some lookup returned null. Example: if tv_ask is missing, id was set to
    // R.id.tv_ask just before its lookup, so the message names that entry, and the IDs after it
    // are never tried.
    val s = view.resources.getResourceName(id);
    throw kotlin.NullPointerException("Missing required view with ID: ".plus(s));
  }
}
