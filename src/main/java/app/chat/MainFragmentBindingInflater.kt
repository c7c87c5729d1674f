/*
 * Builds a FragmentMainBinding from the fragment_main layout. It inflates the layout, attaches it
 * to the parent only on request, and then looks up fifteen child views by id in a fixed order. The
 * first lookup that finds nothing stops the chain, and a NullPointerException names that view's
 * resource. If all fifteen exist, the binding is built from the root and six of them; the other
 * nine are checked only for presence. One shared instance from the companion object serves every
 * caller.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentMainBinding
import com.alroren.plantidentifier.R

/**
 * Implements Function3 so that a reference to the instance can be passed wherever an inflate
 * function with this signature is expected.
 */
class MainFragmentBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMainBinding> {
    /**
     * p0 is the inflater, p1 the optional parent and p2 the attach request. If p2 is true, p1 must
     * not be null, or the !! throws.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentMainBinding {
        // Inflating with attachToRoot set to false makes inflate return the layout's own root
        // instead of the parent. When p1 is given, its layout params are still applied. Attaching
        // by hand afterwards keeps root pointing at that view.
        val root = p0.inflate(R.layout.fragment_main, p1, false)
        if (p2) {
            p1!!.addView(root)
        }
        // Id of the first required view that is missing, reported in the exception
        var missingId = R.id.btn_chat
        // Each step sets missingId before its lookup, so a failed check leaves the failing view's
        // id in missingId. Example: btn_chat through iv_scan are all found, iv_setting_home is
        // not, and the exception then names iv_setting_home.
        val btnChat = ViewBindings.findChildViewById<View>(root, R.id.btn_chat) as ConstraintLayout?
        if (btnChat != null) {
            missingId = R.id.btn_home
            val btnHome = ViewBindings.findChildViewById<View>(root, R.id.btn_home) as ConstraintLayout?
            if (btnHome != null) {
                missingId = R.id.btn_my_plants
                val btnMyPlants = ViewBindings.findChildViewById<View>(root, R.id.btn_my_plants) as ConstraintLayout?
                if (btnMyPlants != null) {
                    missingId = R.id.btn_setting
                    val btnSetting = ViewBindings.findChildViewById<View>(root, R.id.btn_setting) as ConstraintLayout?
                    if (btnSetting != null) {
                        missingId = R.id.iv_chat_home
                        // This view and the later image, text and bottom-bar views must exist, but
                        // the binding keeps none of them except ivScan and vpHome.
                        val ivChatHome = ViewBindings.findChildViewById<View>(root, R.id.iv_chat_home) as AppCompatImageView?
                        if (ivChatHome != null) {
                            missingId = R.id.iv_item_home
                            val ivItemHome = ViewBindings.findChildViewById<View>(root, R.id.iv_item_home) as AppCompatImageView?
                            if (ivItemHome != null) {
                                missingId = R.id.iv_my_plants_home
                                val ivMyPlantsHome =
                                    ViewBindings.findChildViewById<View>(root, R.id.iv_my_plants_home) as AppCompatImageView?
                                if (ivMyPlantsHome != null) {
                                    missingId = R.id.iv_scan
                                    val ivScan = ViewBindings.findChildViewById<View>(root, R.id.iv_scan) as AppCompatImageView?
                                    if (ivScan != null) {
                                        missingId = R.id.iv_setting_home
                                        val ivSettingHome =
                                            ViewBindings.findChildViewById<View>(root, R.id.iv_setting_home) as AppCompatImageView?
                                        if (ivSettingHome != null) {
                                            missingId = R.id.tv_chat_home
                                            val tvChatHome =
                                                ViewBindings.findChildViewById<View>(root, R.id.tv_chat_home) as AppCompatTextView?
                                            if (tvChatHome != null) {
                                                missingId = R.id.tv_item_home
                                                val tvItemHome =
                                                    ViewBindings.findChildViewById<View>(root, R.id.tv_item_home) as AppCompatTextView?
                                                if (tvItemHome != null) {
                                                    missingId = R.id.tv_my_plants_home
                                                    val tvMyPlantsHome =
                                                        ViewBindings.findChildViewById<View>(root, R.id.tv_my_plants_home) as AppCompatTextView?
                                                    if (tvMyPlantsHome != null) {
                                                        missingId = R.id.tv_setting_home
                                                        val tvSettingHome =
                                                            ViewBindings.findChildViewById<View>(root, R.id.tv_setting_home) as AppCompatTextView?
                                                        if (tvSettingHome != null) {
                                                            missingId = R.id.view_bottom_bar
                                                            val viewBottomBar =
                                                                ViewBindings.findChildViewById<View>(root, R.id.view_bottom_bar) as ConstraintLayout?
                                                            if (viewBottomBar != null) {
                                                                missingId = R.id.vp_home
                                                                val vpHome =
                                                                    ViewBindings.findChildViewById<View>(root, R.id.vp_home) as ViewPager2?
                                                                if (vpHome != null) {
                                                                    // The layout's root must be a ConstraintLayout, or
                                                                    // this cast throws. The binding gets the root plus
                                                                    // btnChat, btnHome, btnMyPlants, btnSetting, ivScan
                                                                    // and vpHome, in the order of its constructor.
                                                                    return FragmentMainBinding(
                                                                        root as ConstraintLayout,
                                                                        btnChat,
                                                                        btnHome,
                                                                        btnMyPlants,
                                                                        btnSetting,
                                                                        ivScan,
                                                                        vpHome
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

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        throw kotlin.NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    companion object {
        /**
         * The class keeps no state between calls, so a single shared instance is enough.
         */
        @JvmField
        val instance = MainFragmentBindingInflater(
            3,
            FragmentMainBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/alroren/plantidentification/ai/databinding/FragmentMainBinding;",
            0
        )
    }
}
