/*
 * Builds the ShimmerAdBinding for one intro page by inflating the page layout and then checking
 * fourteen required children one after another. Each lookup is nested inside the success branch of
 * the one before it. The first missing child throws a NullPointerException whose message carries
 * that child's full resource name, and nothing after it is looked up. Only the root, imgIntro,
 * nativeAdView, shimmerLayout, textIntro, titleIntro and view reach the binding; the other found
 * views act only as presence checks. The else branches below close the nesting in reverse order,
 * so the deepest reports view and the outermost reports ad_advertiser.
 */
package intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ShimmerAdBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.alroren.plantidentifier.R

object PageBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ShimmerAdBinding> {
    /**
     * Matching Function3 lets the object be passed to BaseFragment's constructor as the inflation
     * function: p1 inflates, p2 is the optional parent, and p3 says whether to attach.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ShimmerAdBinding {
        // attachToRoot false makes inflate return the layout root rather than the parent, which
        // the root cast and all the lookups rely on.
        val root = p1.inflate(R.layout.fragment_intro_page, p2, false)
        if (p3) {
            // A call with p3 true and a null p2 throws here, before any lookup.
            p2!!.addView(root)
        }
        // findChildViewById searches the inflated root's descendants for the id. The nullable
        // as-cast turns an absent view into null, but a view present with an incompatible class
        // throws ClassCastException instead.
        val adAdvertiser = ViewBindings.findChildViewById<View>(root, R.id.ad_advertiser) as TextView?
        return if (adAdvertiser != null) {
            // Checked only after ad_advertiser was found.
            val adBody = ViewBindings.findChildViewById<View>(root, R.id.ad_body) as TextView?
            if (adBody != null) {
                // The call-to-action view must be an AppCompatButton or a subclass for the cast to
                // pass.
                val adCallToAction = ViewBindings.findChildViewById<View>(root, R.id.ad_call_to_action) as AppCompatButton?
                if (adCallToAction != null) {
                    // A missing headline ends with the ad_headline message even if later views
                    // also are absent.
                    val adHeadline = ViewBindings.findChildViewById<View>(root, R.id.ad_headline) as TextView?
                    if (adHeadline != null) {
                        // The icon must be an AppCompatImageView.
                        val adIcon = ViewBindings.findChildViewById<View>(root, R.id.ad_icon) as AppCompatImageView?
                        if (adIcon != null) {
                            // The ad_info view must be a ConstraintLayout.
                            val adInfo = ViewBindings.findChildViewById<View>(root, R.id.ad_info) as ConstraintLayout?
                            if (adInfo != null) {
                                val adMedia = ViewBindings.findChildViewById<View>(root, R.id.ad_media) as MediaView?
                                val adStars = ViewBindings.findChildViewById<View>(root, R.id.ad_stars) as RatingBar?
                                if (adStars != null) {
                                    // Reached only after all seven ad views above were found.
                                    val btnNext = ViewBindings.findChildViewById<View>(root, R.id.btn_next) as AppCompatTextView?
                                    if (btnNext != null) {
                                        // imgIntro is the first looked-up view that is also passed
                                        // into the binding.
                                        val imgIntro = ViewBindings.findChildViewById<View>(root, R.id.imgIntro) as AppCompatImageView?
                                        if (imgIntro != null) {
                                            // Must be the Google Mobile Ads NativeAdView; a plain
                                            // view with this id fails the cast.
                                            val nativeAdView =
                                                ViewBindings.findChildViewById<View>(root, R.id.native_ad_view) as NativeAdView?
                                            if (nativeAdView != null) {
                                                // Must be a ShimmerFrameLayout from the shimmer
                                                // library.
                                                val shimmerLayout =
                                                    ViewBindings.findChildViewById<View>(root, R.id.shimmer_layout) as ShimmerFrameLayout?
                                                if (shimmerLayout != null) {
                                                    // textIntro and titleIntro are both
                                                    // AppCompatTextView, so swapping them in the
                                                    // constructor call would still compile.
                                                    val textIntro =
                                                        ViewBindings.findChildViewById<View>(root, R.id.textIntro) as AppCompatTextView?
                                                    if (textIntro != null) {
                                                        val titleIntro =
                                                            ViewBindings.findChildViewById<View>(root, R.id.titleIntro) as AppCompatTextView?
                                                        if (titleIntro != null) {
                                                            // Casting to View? cannot fail on class, so for this
                                                            // id only its absence matters.
                                                            val view = ViewBindings.findChildViewById<View>(root, R.id.view) as View?
                                                            if (view != null) {
                                                                // All fourteen checks passed. The root cast throws
                                                                // ClassCastException if the layout's top element is
                                                                // not a ConstraintLayout, and the argument order
                                                                // must match ShimmerAdBinding's constructor.
                                                                ShimmerAdBinding(
                                                                    root as ConstraintLayout,
                                                                    imgIntro,
                                                                    nativeAdView,
                                                                    shimmerLayout,
                                                                    textIntro,
                                                                    titleIntro,
                                                                    view
                                                                )
                                                            } else {
                                                                // Innermost failure: every required view except view
                                                                // was found, so the message ends in id/view.
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        root.resources.getResourceName(
                                                                            R.id.view
                                                                        )
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            // Reached when titleIntro alone is missing among the
                                                            // remaining two.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    root.resources.getResourceName(
                                                                        R.id.titleIntro
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        // Reached when textIntro is missing after
                                                        // shimmer_layout was found.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                root.resources.getResourceName(
                                                                    R.id.textIntro
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // Reached when shimmer_layout is missing after
                                                    // native_ad_view was found.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            root.resources.getResourceName(
                                                                R.id.shimmer_layout
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                // Reached when native_ad_view is missing after
                                                // imgIntro was found.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        root.resources.getResourceName(
                                                            R.id.native_ad_view
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            // Reached when imgIntro is missing after btn_next was
                                            // found.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    root.resources.getResourceName(
                                                        R.id.imgIntro
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        // Reached when btn_next is missing after all seven ad
                                        // views were found.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                root.resources.getResourceName(
                                                    R.id.btn_next
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    // Reached when ad_stars is missing after ad_info was found.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            root.resources.getResourceName(
                                                R.id.ad_stars
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Reached when ad_info is missing after ad_icon was found.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        root.resources.getResourceName(
                                            R.id.ad_info
                                        )
                                    )
                                )
                            }
                        } else {
                            // Reached when ad_icon is missing after ad_headline was found.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    root.resources.getResourceName(
                                        R.id.ad_icon
                                    )
                                )
                            )
                        }
                    } else {
                        // Reached when ad_headline is missing after ad_call_to_action was found.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                root.resources.getResourceName(
                                    R.id.ad_headline
                                )
                            )
                        )
                    }
                } else {
                    // Reached when ad_call_to_action is missing after ad_body was found.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                R.id.ad_call_to_action
                            )
                        )
                    )
                }
            } else {
                // If both ad_body and textIntro are absent, only ad_body is reported, because the
                // lookups stop at the first gap.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.ad_body
                        )
                    )
                )
            }
        } else {
            // Outermost failure: ad_advertiser is checked first, so its absence is reported before
            // any other missing view.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.ad_advertiser
                    )
                )
            )
        }
    }
}
