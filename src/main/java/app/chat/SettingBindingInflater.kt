/*
 * Builds the settings screen's view binding by inflating its layout and looking up each required
 * child view by id. The lookups run in a fixed nested order, so the first missing view stops the
 * chain and no binding is built. The id last tried stays in index, so the thrown error names the
 * view that was absent. Some views are looked up only to confirm they exist and are not passed on.
 * The rest become constructor arguments of FragmentSettingBinding, in the order that constructor
 * expects.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentSettingBinding
import app.ui.binding.PlantItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Used as a singleton function object with the same shape as a generated binding inflate method,
 * so it can be passed wherever an inflater of that shape is expected.
 */
object SettingBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSettingBinding> {
    /**
     * Either returns a complete binding or throws. No partially filled binding is ever produced.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSettingBinding {
        // The container is passed so the root gets layout params suited to it, but the view is not
        // attached yet. When attachToParent is true it is added by hand below, which throws on a
        // null container.
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // index always holds the id of the view being looked up, because the error message at the
        // end reads it to report which id was missing.
        var index = R.id.iv_vip
        // findChildViewById searches the whole inflated tree for the id, not only direct children.
        val ivVip = ViewBindings.findChildViewById<LottieAnimationView>(view, index)
        if (ivVip != null) {
            index = R.id.ll_btn_app_info
            val llBtnAppInfo = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
            if (llBtnAppInfo != null) {
                index = R.id.ll_btn_bird
                val llBtnBird = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                if (llBtnBird != null) {
                    index = R.id.ll_btn_feed_back
                    val llBtnFeedBack = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                    if (llBtnFeedBack != null) {
                        index = R.id.ll_btn_privacy
                        val llBtnPrivacy = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                        if (llBtnPrivacy != null) {
                            index = R.id.ll_btn_rock
                            val llBtnRock = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                            if (llBtnRock != null) {
                                index = R.id.ll_btn_share
                                val llBtnShare = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                if (llBtnShare != null) {
                                    index = R.id.ll_btn_weeds
                                    val llBtnWeeds = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                    if (llBtnWeeds != null) {
                                        // The IAP row is looked up as a ConstraintLayout, unlike
                                        // the LinearLayoutCompat rows around it, so its type in
                                        // the layout must match this for the binding to compile
                                        // and work.
                                        index = R.id.ll_iap
                                        val llIap = ViewBindings.findChildViewById<ConstraintLayout>(view, index)
                                        if (llIap != null) {
                                            index = R.id.ll_info
                                            val llInfo = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                            if (llInfo != null) {
                                                index = R.id.ll_insec
                                                val llInsec = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                                if (llInsec != null) {
                                                    index = R.id.ll_lang
                                                    val llLang = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                                    if (llLang != null) {
                                                        index = R.id.ll_mushroom
                                                        val llMushroom = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                                        if (llMushroom != null) {
                                                            index = R.id.ll_rate
                                                            val llRate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, index)
                                                            if (llRate != null) {
                                                                // From here on, vw holds each view that only has to
                                                                // be present. Each such lookup overwrites it,
                                                                // because none of those references is passed to the
                                                                // binding.
                                                                index = R.id.native_ad_view
                                                                var vw: View? = ViewBindings.findChildViewById<View>(view, index)
                                                                if (vw != null) {
                                                                    // The ad view's own children are bound through
                                                                    // PlantItemBinding, so the layout included at this
                                                                    // id must also contain the views that binding needs.
                                                                    PlantItemBinding.bind(vw)
                                                                    index = R.id.nativeContainer
                                                                    // vw is declared as View?, so this
                                                                    // ShimmerFrameLayout lookup and the text view
                                                                    // lookups after it can reuse the same variable.
                                                                    vw = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, index)
                                                                    if (vw != null) {
                                                                        index = R.id.tvInsectIden
                                                                        vw = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                        if (vw != null) {
                                                                            index = R.id.tvInsectNew
                                                                            // tvInsectNew is kept, unlike tvInsectIden just
                                                                            // before it, because it is one of the binding's
                                                                            // constructor arguments.
                                                                            val tvInsectNew = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                            if (tvInsectNew != null) {
                                                                                index = R.id.tvMushroomIden
                                                                                vw = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                                if (vw != null) {
                                                                                    index = R.id.tvMushroomNew
                                                                                    val tvMushroomNew = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                                    if (tvMushroomNew != null) {
                                                                                        index = R.id.tv_upgrade
                                                                                        val tvUpgrade = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                                        if (tvUpgrade != null) {
                                                                                            // Both extra upgrade labels must exist even though
                                                                                            // only tvUpgrade is kept, so removing either from
                                                                                            // the layout makes inflation throw.
                                                                                            index = R.id.tv_upgrade_1
                                                                                            vw = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                                            if (vw != null) {
                                                                                                index = R.id.tv_upgrade_2
                                                                                                vw = ViewBindings.findChildViewById<AppCompatTextView>(view, index)
                                                                                                if (vw != null) {
                                                                                                    index = R.id.view_line
                                                                                                    val viewLine = ViewBindings.findChildViewById<View>(view, index)
                                                                                                    if (viewLine != null) {
                                                                                                        // This is the last check. Only when all of the views
                                                                                                        // above were found does control reach the return.
                                                                                                        index = R.id.view_title
                                                                                                        vw = ViewBindings.findChildViewById<ConstraintLayout>(view, index)
                                                                                                        if (vw != null) {
                                                                                                            // The root is cast to RelativeLayout, so a layout
                                                                                                            // whose root is a different view type fails here
                                                                                                            // with a ClassCastException. The arguments are
                                                                                                            // positional, so adding or removing a view means
                                                                                                            // changing this list and the binding constructor
                                                                                                            // together.
                                                                                                            return FragmentSettingBinding(view as RelativeLayout, ivVip, llBtnAppInfo, llBtnBird, llBtnFeedBack, llBtnPrivacy, llBtnRock, llBtnShare, llBtnWeeds, llIap, llInsec, llLang, llMushroom, llRate, tvInsectNew, tvMushroomNew, tvUpgrade, viewLine)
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
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. For example, if ll_btn_bird is
        // missing, index still holds R.id.ll_btn_bird, and getResourceName turns it into the full
        // resource name shown in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(index)))
    }
}
