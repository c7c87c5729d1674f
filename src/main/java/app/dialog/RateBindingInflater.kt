/*
 * Builds DialogRateBinding for the rate dialog: it inflates dialog_rate, optionally attaches it to
 * the parent, checks five child ids and keeps three of them, iv_close, tv_grand and tv_title,
 * together with the root.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.DialogRateBinding
import com.alroren.plantidentifier.R

/**
 * RateDialog's binding factory; p1 inflates, p2 is the optional parent and p3 says whether to
 * attach to it.
 */
object RateBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogRateBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogRateBinding {
        // attachToRoot false makes inflate return the layout root itself, which the binding casts
        // to LinearLayout; attaching is done by hand below, and with p3 true p2 must not be null.
        val rootView = p1.inflate(R.layout.dialog_rate, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        // A missing id throws NullPointerException with the resource name, and a view of the wrong
        // class fails the cast instead. Checks run in order, so only the first problem is
        // reported.
        val ivClose = ViewBindings.findChildViewById<View>(rootView, R.id.iv_close) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.iv_close
                    )
                )
            )
        // Required by the layout but not kept in the binding
        ViewBindings.findChildViewById<View>(rootView, R.id.iv_title) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.iv_title
                    )
                )
            )
        ViewBindings.findChildViewById<View>(rootView, R.id.tv_desc) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tv_desc
                    )
                )
            )
        val grand = ViewBindings.findChildViewById<View>(rootView, R.id.tv_grand) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tv_grand
                    )
                )
            )
        val title = ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tv_title
                    )
                )
            )
        // The argument order is root, close icon, tv_grand, tv_title; RateDialog reads these as
        // ivClose, tvGrand and tvTitle.
        return DialogRateBinding(
            rootView as LinearLayout,
            ivClose,
            grand,
            title
        )
    }
}
