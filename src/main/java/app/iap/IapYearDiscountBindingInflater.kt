package app.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.IapDiscountBinding
import com.alroren.plantidentifier.R
import views.ViewLookup

/**
 * Builds the fragment_iap_yearv2_discount binding by hand and throws on the first required view
 * that is missing.
 */
object IapYearDiscountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IapDiscountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IapDiscountBinding {
        // Inflates detached, so the root returned is the layout's view rather than the parent.
        val view = inflater.inflate(R.layout.fragment_iap_yearv2_discount, parent, false)
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent!!.addView(view)
        }
        // 依次查找必需的子 view，缺失时抛出带 ID 的异常
        var id = R.id.background
        // background is required but only checked for presence. Like ll_exclusive, ll_lifetime,
        // ll_special_discount and tv_one_time, it is not passed into the binding.
        if (ViewLookup.findChildView<AppCompatImageView>(R.id.background, view) != null) {
            id = R.id.btn_claim
            val btnClaim = ViewLookup.findChildView<AppCompatTextView>(R.id.btn_claim, view)
            if (btnClaim != null) {
                id = R.id.iv_close
                val ivClose = ViewLookup.findChildView<AppCompatImageView>(R.id.iv_close, view)
                if (ivClose != null) {
                    id = R.id.line
                    val line = ViewLookup.findChildView<View>(R.id.line, view)
                    if (line != null) {
                        id = R.id.ll_exclusive
                        if (ViewLookup.findChildView<LinearLayoutCompat>(R.id.ll_exclusive, view) != null) {
                            id = R.id.ll_lifetime
                            if (ViewLookup.findChildView<LinearLayout>(R.id.ll_lifetime, view) != null) {
                                id = R.id.ll_special_discount
                                if (ViewLookup.findChildView<LinearLayout>(R.id.ll_special_discount, view) != null) {
                                    id = R.id.tv_discount
                                    val tvDiscount = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_discount, view)
                                    if (tvDiscount != null) {
                                        id = R.id.tv_lifetime
                                        val tvLifetime = ViewLookup.findChildView<AppCompatTextView>(R.id.tv_lifetime, view)
                                        if (tvLifetime != null) {
                                            id = R.id.tv_one_time
                                            // tv_one_time is looked up as a LinearLayoutCompat. A
                                            // different view type under this ID fails the cast.
                                            if (ViewLookup.findChildView<LinearLayoutCompat>(R.id.tv_one_time, view) != null) {
                                                id = R.id.tv_one_time_payment
                                                val tvOneTimePayment =
                                                    ViewLookup.findChildView<AppCompatTextView>(R.id.tv_one_time_payment, view)
                                                if (tvOneTimePayment != null) {
                                                    id = R.id.tvOneTimeText
                                                    val tvOneTimeText =
                                                        ViewLookup.findChildView<AppCompatTextView>(R.id.tvOneTimeText, view)
                                                    if (tvOneTimeText != null) {
                                                        id = R.id.tv_total
                                                        val tvTotal =
                                                            ViewLookup.findChildView<AppCompatTextView>(R.id.tv_total, view)
                                                        if (tvTotal != null) {
                                                            id = R.id.tv_your_exclusive
                                                            val tvYourExclusive =
                                                                ViewLookup.findChildView<AppCompatTextView>(R.id.tv_your_exclusive, view)
                                                            if (tvYourExclusive != null) {
                                                                // The root must be a ConstraintLayout, and line may
                                                                // be any View type.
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
        // Only reached when a lookup failed. getResourceName turns the numeric ID into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
