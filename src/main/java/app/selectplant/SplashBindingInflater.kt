/*
 * Inflates the splash layout into its view binding by hand, looking up each required child by id
 * and throwing as soon as one is absent. missingId always holds the id of the lookup in progress,
 * so the exception names the first missing view; if appIcon is found but iv_leaf is not, the
 * message reports iv_leaf. The root is inflated detached and added to the parent only when the
 * attach flag is true, which then needs a non-null parent.
 */
package app.selectplant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import databinding.FragmentSplashBinding
import pl.droidsonroids.gif.GifImageView

/**
 * Has the same three parameters as a generated binding's inflate, so it can be handed to
 * BaseFragment as the inflater.
 */
object SplashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSplashBinding {
        val root = p1.inflate(R.layout.fragment_splash, p2, false)
        if (p3) p2!!.addView(root)

        // Id of the view that is looked up next, reported if it is missing
        var missingId = R.id.appIcon
        val appIcon = ViewBindings.findChildViewById<View>(root, R.id.appIcon) as AppCompatImageView?
        if (appIcon != null) {
            missingId = R.id.iv_leaf
            val ivLeaf = ViewBindings.findChildViewById<View>(root, R.id.iv_leaf) as GifImageView?
            if (ivLeaf != null) {
                missingId = R.id.ll_text
                val llText = ViewBindings.findChildViewById<View>(root, R.id.ll_text) as LinearLayoutCompat?
                if (llText != null) {
                    return FragmentSplashBinding(
                        root as ConstraintLayout,
                        appIcon, ivLeaf, llText, 0
                    )
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
