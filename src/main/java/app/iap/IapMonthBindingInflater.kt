package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.IapMonthBinding
import com.alroren.plantidentifier.R
import views.ViewLookup

/**
 * Builds the fragment_iap_month binding by hand and fails on the first required view that is
 * missing.
 */
object IapMonthBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IapMonthBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IapMonthBinding {
        // Inflates detached, so the returned root is the layout's own view, not the parent.
        val view = inflater.inflate(R.layout.fragment_iap_month, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent!!.addView(view)
        }
        // 依次查找必需的子 view，缺失时抛出带 ID 的异常
        var id = R.id.autoRenewal
        val autoRenewal = ViewLookup.findChildView<AppCompatTextView>(R.id.autoRenewal, view)
        if (autoRenewal != null) {
            id = R.id.buttonContinue
            val buttonContinue = ViewLookup.findChildView<AppCompatTextView>(R.id.buttonContinue, view)
            if (buttonContinue != null) {
                id = R.id.iv_close
                val ivClose = ViewLookup.findChildView<AppCompatImageView>(R.id.iv_close, view)
                if (ivClose != null) {
                    id = R.id.lav_prem
                    // lav_prem, ll_desc and llTitle are only checked for presence and are not kept
                    // in the binding.
                    if (ViewLookup.findChildView<AppCompatImageView>(R.id.lav_prem, view) != null) {
                        id = R.id.ll_desc
                        if (ViewLookup.findChildView<LinearLayoutCompat>(R.id.ll_desc, view) != null) {
                            id = R.id.llTitle
                            if (ViewLookup.findChildView<ConstraintLayout>(R.id.llTitle, view) != null) {
                                id = R.id.tv_desc_1
                                val tvDesc1 = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_desc_1, view)
                                if (tvDesc1 != null) {
                                    id = R.id.tv_desc_2
                                    val tvDesc2 = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_desc_2, view)
                                    if (tvDesc2 != null) {
                                        id = R.id.tv_desc_3
                                        val tvDesc3 = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_desc_3, view)
                                        if (tvDesc3 != null) {
                                            id = R.id.tv_desc_4
                                            val tvDesc4 = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_desc_4, view)
                                            if (tvDesc4 != null) {
                                                id = R.id.tvExplain
                                                val tvExplain = ViewLookup.findChildView<AppCompatTextView>(R.id.tvExplain, view)
                                                if (tvExplain != null) {
                                                    id = R.id.tv_title
                                                    val tvTitle = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_title, view)
                                                    if (tvTitle != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this throws ClassCastException.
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
        // Reached only when a lookup returned null, with id still set to that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
