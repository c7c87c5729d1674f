/*
 * Inflates the language screen layout, attaches it to the parent only on request, then finds each
 * required child view by id and wraps them in a FragmentLanguageBinding. The lookups are nested,
 * and each success moves missingId on to the next id. When any lookup returns null, control falls
 * out of every nested block to the throw at the end. The exception then names the first id that
 * was absent, so a layout change that drops or renames one of these views fails here at inflation
 * time.
 */
package language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.FragmentLanguageBinding
import app.ui.binding.PlantItemBinding

/**
 * The object is a function of (inflater, parent, attach flag) returning the binding, so it can be
 * passed as a value wherever a binding factory is expected, as LanguageFragment's constructor
 * does.
 */
object LanguageBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLanguageBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentLanguageBinding {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view yet; the view is added by hand just below, and only when p2 is true.
        val inflate = p0.inflate(R.layout.fragment_language, p1, false)
        if (p2) {
            // Asking to attach with a null parent throws here, before any view lookup runs.
            p1!!.addView(inflate)
        }
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.buttonDone
        // Casting to a nullable type turns a missing id into null and the error path below; a view
        // of a different class still throws ClassCastException instead.
        val buttonDone = ViewBindings.findChildViewById<View>(inflate, R.id.buttonDone) as AppCompatImageView?
        if (buttonDone != null) {
            missingId = R.id.clearSearch
            val clearSearch = ViewBindings.findChildViewById<View>(inflate, R.id.clearSearch) as AppCompatImageView?
            if (clearSearch != null) {
                missingId = R.id.et_search
                val etSearch = ViewBindings.findChildViewById<View>(inflate, R.id.et_search) as AppCompatEditText?
                if (etSearch != null) {
                    missingId = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<View>(inflate, R.id.iv_back) as AppCompatImageView?
                    if (ivBack != null) {
                        missingId = R.id.layout_top
                        // layout_top and ll_search_bar are only checked for presence and are not
                        // stored in the binding.
                        if ((ViewBindings.findChildViewById<View>(inflate, R.id.layout_top) as ConstraintLayout?) != null) {
                            missingId = R.id.ll_search_bar
                            if ((ViewBindings.findChildViewById<View>(inflate, R.id.ll_search_bar) as LinearLayoutCompat?) != null) {
                                missingId = R.id.native_ad_view
                                val nativeAdView: View? = ViewBindings.findChildViewById(inflate, R.id.native_ad_view)
                                if (nativeAdView != null) {
                                    // native_ad_view is an included layout, so it is bound through
                                    // its own binding class and stored as a nested binding.
                                    val nativeAdBinding = PlantItemBinding.bind(nativeAdView)
                                    missingId = R.id.nativeContainer
                                    val nativeContainer =
                                        ViewBindings.findChildViewById<View>(inflate, R.id.nativeContainer) as ShimmerFrameLayout?
                                    if (nativeContainer != null) {
                                        missingId = R.id.noLanguage
                                        val noLanguage =
                                            ViewBindings.findChildViewById<View>(inflate, R.id.noLanguage) as AppCompatTextView?
                                        if (noLanguage != null) {
                                            missingId = R.id.recyclerView
                                            val recyclerView =
                                                ViewBindings.findChildViewById<View>(inflate, R.id.recyclerView) as RecyclerView?
                                            if (recyclerView != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root must stay that type or this cast
                                                // throws.
                                                return FragmentLanguageBinding(
                                                    inflate as ConstraintLayout,
                                                    buttonDone,
                                                    clearSearch,
                                                    etSearch,
                                                    ivBack,
                                                    nativeAdBinding,
                                                    nativeContainer,
                                                    noLanguage,
                                                    recyclerView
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
        // Reached only after a failed lookup; for example, if clearSearch is absent, missingId
        // still holds R.id.clearSearch from just before that lookup.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
