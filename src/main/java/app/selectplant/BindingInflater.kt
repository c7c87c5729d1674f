/*
 * Inflates the select-plant layout and returns a RecyclerLayoutBinding built from the root, the
 * plant list and the title bar, in the same three-argument shape as a generated ViewBinding
 * inflate. Four child ids are checked in a fixed order, and the first one that is absent ends the
 * call with an exception naming it.
 */
package app.selectplant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AdapterRecordBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding.TitleBarBinding
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): RecyclerLayoutBinding {
        // Inflated with attach false and added by hand below, so the returned root is always the
        // inflated layout itself and never the parent.
        val inflate =
            layoutInflater.inflate(R.layout.fragment_select_plant, viewGroup, false)
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws here, before any child is checked.
            viewGroup!!.addView(inflate)
        }
        // missingId always holds the id being checked, so the exception names the first absent
        // view; for example, if only rvPlants is missing, it still holds R.id.rvPlants when the
        // throw is reached.
        var missingId = R.id.native_ad_view
        val view = ViewBindings.findChildViewById<View>(inflate, R.id.native_ad_view)
        if (view != null) {
            AdapterRecordBinding.bindNativeAd(view)
            missingId = R.id.native_container
            if (ViewBindings.findChildViewById<View>(inflate, R.id.native_container) as ShimmerFrameLayout? != null
            ) {
                missingId = R.id.rvPlants
                val rvPlants = ViewBindings.findChildViewById<View>(inflate, R.id.rvPlants) as RecyclerView?
                if (rvPlants != null) {
                    missingId = R.id.viewTop
                    val viewTop =
                        ViewBindings.findChildViewById<View>(inflate, R.id.viewTop)
                    if (viewTop != null) {
                        return RecyclerLayoutBinding(inflate as ConstraintLayout, rvPlants, TitleBarBinding.bind(viewTop))
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(missingId))
        )
    }
}
