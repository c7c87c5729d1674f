/*
 * Creates the view binding for the yearly discount screen from its layout, checking required
 * children one by one in a fixed order. Each check first stores the ID it is about to search for,
 * so the first missing child ends the chain and the method throws a NullPointerException carrying
 * that ID's resource name. When every child is present it returns an IapDiscountBinding with the
 * root and nine children. Five IDs are checked but not kept: background, ll_exclusive,
 * ll_lifetime, ll_special_discount and tv_one_time.
 */
package app.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.IapDiscountBinding
import com.alroren.plantidentifier.R

/**
 * Implementing the function type lets the object be handed straight to a fragment constructor that
 * expects a binding inflater.
 */
object IapYearDiscountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IapDiscountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IapDiscountBinding {
        // The view is inflated unattached so that inflate returns the layout's own root, which is
        // later cast and stored in the binding.
        val view = inflater.inflate(R.layout.fragment_iap_yearv2_discount, parent, false)
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or the assertion throws before
            // any lookup.
            parent!!.addView(view)
        }
        // 依次查找必需的子 view，缺失时抛出带 ID 的异常
        var id = R.id.background
        // The background image must exist even though the binding never receives it.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.background) != null) {
            id = R.id.btn_claim
            val btnClaim = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_claim)
            if (btnClaim != null) {
                id = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                if (ivClose != null) {
                    id = R.id.line
                    // line is looked up as a plain View, so a widget of any type with this ID
                    // satisfies the check.
                    val line = ViewBindings.findChildViewById<View>(view, R.id.line)
                    if (line != null) {
                        id = R.id.ll_exclusive
                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.ll_exclusive) != null) {
                            id = R.id.ll_lifetime
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_lifetime) != null) {
                                id = R.id.ll_special_discount
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_special_discount) != null) {
                                    id = R.id.tv_discount
                                    val tvDiscount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_discount)
                                    if (tvDiscount != null) {
                                        id = R.id.tv_lifetime
                                        val tvLifetime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_lifetime)
                                        if (tvLifetime != null) {
                                            id = R.id.tv_one_time
                                            // tv_one_time is searched as a LinearLayoutCompat and,
                                            // like the layout containers above, is only checked
                                            // for presence.
                                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.tv_one_time) != null) {
                                                id = R.id.tv_one_time_payment
                                                val tvOneTimePayment =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_one_time_payment)
                                                if (tvOneTimePayment != null) {
                                                    id = R.id.tvOneTimeText
                                                    val tvOneTimeText =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvOneTimeText)
                                                    if (tvOneTimeText != null) {
                                                        id = R.id.tv_total
                                                        val tvTotal =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_total)
                                                        if (tvTotal != null) {
                                                            id = R.id.tv_your_exclusive
                                                            val tvYourExclusive =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_your_exclusive)
                                                            if (tvYourExclusive != null) {
                                                                // The root cast throws ClassCastException if the
                                                                // layout root is not a ConstraintLayout.
                                                                return IapDiscountBinding(
                                                                    view as ConstraintLayout, btnClaim, ivClose, line,
                                                                    tvDiscount, tvLifetime, tvOneTimePayment, tvOneTimeText,
                                                                    tvTotal, tvYourExclusive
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
        // Example: if tv_total is missing, id was set to R.id.tv_total just before the failed
        // lookup, so the message names it and tv_your_exclusive is never searched.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
