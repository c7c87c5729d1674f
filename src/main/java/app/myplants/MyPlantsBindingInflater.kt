/*
 * Inflates the my-plants layout and wraps it in a FragmentMyPlantsBinding, acting as the factory
 * that MyPlantsFragment hands to BaseFragment. Each required child is looked up in a fixed order,
 * and any miss makes the chain yield null. The variable id always holds the last ID tried, so the
 * thrown NullPointerException names the first missing view. The view_off child is bound as an
 * OfferBinding, and the layout root must be a RelativeLayout.
 */
package app.myplants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentMyPlantsBinding
import app.ui.binding.OfferBinding
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout

object MyPlantsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPlantsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentMyPlantsBinding {
        // Inflating with the parent but without attaching lets the parent supply layout params.
        // Attaching happens only when p3 asks for it, and p2 must then be non-null or the !!
        // throws.
        val root = p1.inflate(R.layout.fragment_my_plants, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // id is updated just before each lookup, so when the chain yields null it still names the
        // view that was not found. For example, a layout missing tabLayout leaves id at
        // R.id.tabLayout, and the message ends with that resource's name.
        var id: Int
        id = R.id.iv_close
        val id2 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_close)
        val fragmentMyPlantsBinding: FragmentMyPlantsBinding? =
            if (id2 == null) {
                null
            } else {
                id = R.id.iv_vip
                val findViewById = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.iv_vip)
                val fragmentMyPlantsBinding: FragmentMyPlantsBinding?
                fragmentMyPlantsBinding = if (findViewById == null) {
                    null
                } else {
                    id = R.id.iv_vip1
                    val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_vip1)
                    if (appCompatImageView2 == null) {
                        null
                    } else {
                        id = R.id.tabLayout
                        val tabLayout2 = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
                        if (tabLayout2 == null) {
                            null
                        } else {
                            id = R.id.view_line
                            val viewLine = ViewBindings.findChildViewById<View>(root, R.id.view_line)
                            if (viewLine == null) {
                                null
                            } else {
                                id = R.id.view_off
                                val viewOff = ViewBindings.findChildViewById<View>(root, R.id.view_off)
                                if (viewOff == null) {
                                    null
                                } else {
                                    // view_off is bound as an OfferBinding; MyPlantsFragment
                                    // reaches tvTitleOffer and tvClaimOffer through it.
                                    val viewOffBinding = OfferBinding.bind(viewOff)
                                    id = R.id.view_offer
                                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.view_offer)
                                    if (frameLayout == null) {
                                        null
                                    } else {
                                        id = R.id.viewPager
                                        val viewPager2 =
                                            ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
                                        if (viewPager2 == null) {
                                            null
                                        } else {
                                            id = R.id.view_title
                                            val constraintLayout =
                                                ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.view_title)
                                            if (constraintLayout == null) {
                                                null
                                            } else {
                                                // All nine lookups must succeed to reach this point.
                                                // The cast throws ClassCastException if the layout
                                                // root is not a RelativeLayout.
                                                FragmentMyPlantsBinding(
                                                    root as RelativeLayout,
                                                    id2,
                                                    findViewById,
                                                    tabLayout2,
                                                    viewLine,
                                                    viewOffBinding,
                                                    frameLayout,
                                                    viewPager2
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                fragmentMyPlantsBinding
            }
        return fragmentMyPlantsBinding
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
