/*
 * Builds the ViewPagerBinding for the intro pager screen by inflating its layout and resolving
 * three required children in turn: btn_next, indicator, then view_pager. The first missing one
 * aborts with a NullPointerException naming its resource, and any later ones are not looked up.
 * The root must be a ConstraintLayout for the final cast to succeed.
 */
package intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.alroren.plantidentification.views.indicator.DotsIndicator
import com.alroren.plantidentifier.R
import app.ui.binding.ViewPagerBinding

object IntroBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewPagerBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewPagerBinding {
        // attachToRoot is false so the layout root itself is returned; attaching happens just
        // below, only when p3 asks for it.
        val root = p1.inflate(R.layout.fragment_intro, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // A child with this id but of another class makes the as-cast throw ClassCastException
        // instead of giving null.
        val btnNext = ViewBindings.findChildViewById<View>(root, R.id.btn_next) as AppCompatTextView?
        return if (btnNext != null) {
            val indicator = ViewBindings.findChildViewById<View>(root, R.id.indicator) as DotsIndicator?
            if (indicator != null) {
                val viewPager = ViewBindings.findChildViewById<View>(root, R.id.view_pager) as ViewPager2?
                if (viewPager != null) {
                    ViewPagerBinding(root as ConstraintLayout, btnNext, indicator, viewPager)
                } else {
                    // Reached only after btn_next and indicator were both found.
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                        R.id.view_pager
                    ))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                    R.id.indicator
                ))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.btn_next
            ))
        }
    }
}
