/*
 * Builds the monthly paywall's view binding by hand: it inflates the layout, optionally attaches
 * it, then looks up each required child in a fixed order. The first lookup that returns null stops
 * the chain, and the method throws a NullPointerException naming that view's resource. Only when
 * every lookup succeeds does it return an IapMonthBinding holding the root and the views the
 * fragment uses.
 */
package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.IapMonthBinding
import com.alroren.plantidentifier.R

/**
 * Implementing the three-argument function type lets this object be passed directly as a
 * fragment's bindingInflater.
 */
object IapMonthBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IapMonthBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IapMonthBinding {
        // Inflating with attachToParent false and adding the view afterwards makes inflate return
        // the layout's own root; with true it would return the parent instead.
        val view = inflater.inflate(R.layout.fragment_iap_month, parent, false)
        if (attachToParent) {
            // Asking for attachment with a null parent throws here through the non-null assertion.
            parent!!.addView(view)
        }
        // 依次查找必需的子 view，缺失时抛出带 ID 的异常
        var id = R.id.autoRenewal
        // id is updated just before each lookup, so after a failed one it holds the missing view's
        // ID; for example, if tv_desc_3 is absent the message names tv_desc_3 and later views are
        // never searched.
        val autoRenewal = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.autoRenewal)
        if (autoRenewal != null) {
            id = R.id.buttonContinue
            val buttonContinue = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.buttonContinue)
            if (buttonContinue != null) {
                id = R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                if (ivClose != null) {
                    id = R.id.lav_prem
                    // lav_prem, ll_desc and llTitle are only checked for presence; none of them is
                    // stored in the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.lav_prem) != null) {
                        id = R.id.ll_desc
                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.ll_desc) != null) {
                            id = R.id.llTitle
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llTitle) != null) {
                                id = R.id.tv_desc_1
                                val tvDesc1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc_1)
                                if (tvDesc1 != null) {
                                    id = R.id.tv_desc_2
                                    val tvDesc2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc_2)
                                    if (tvDesc2 != null) {
                                        id = R.id.tv_desc_3
                                        val tvDesc3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc_3)
                                        if (tvDesc3 != null) {
                                            id = R.id.tv_desc_4
                                            val tvDesc4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc_4)
                                            if (tvDesc4 != null) {
                                                id = R.id.tvExplain
                                                val tvExplain = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvExplain)
                                                if (tvExplain != null) {
                                                    id = R.id.tv_title
                                                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                                                    if (tvTitle != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type fails with
                                                        // ClassCastException.
                                                        return IapMonthBinding(
                                                            view as ConstraintLayout, autoRenewal, buttonContinue, ivClose,
                                                            tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvExplain, tvTitle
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
        // Reached only after a failed lookup, since every successful path returns above.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
