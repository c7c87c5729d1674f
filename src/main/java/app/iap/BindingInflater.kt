/*
 * Builds the view binding for the yearly purchase screen. It inflates one layout, optionally adds
 * it to the parent, then looks up each required child by id and passes the typed views to the
 * FragmentIapYearv2Binding constructor. The lookups run in a fixed order and share one id
 * variable, so the first missing child stops inflation with an exception naming that id. Because
 * it is a Function3, the object can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) ->
 * binding function is expected, which is how YearlyIapFragment hands it to BackInterceptFragment.
 */
package app.iap

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentification.ai.databinding.FragmentIapYearv2Binding
import com.alroren.plantidentifier.R

/**
 * A stateless singleton, so one instance serves every inflation and can be shared between
 * fragments.
 */
object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentIapYearv2Binding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?, attachToParent: Boolean
    ): FragmentIapYearv2Binding {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, and the returned view stays the layout root rather than the parent; a null
        // parent is accepted here.
        val root = inflater.inflate(R.layout.fragment_iap_yearv2, parent, false)

        if (attachToParent) {
            // Because of the !!, a call with attachToParent true and a null parent throws a
            // NullPointerException after inflation has already happened; with false, parent may be
            // null.
            parent!!.addView(root)
        }

        // Every required child view must exist; a missing one fails with its resource name
        var id: Int

        // id is reassigned before each lookup, so the error message below always reports the id
        // that was just searched for.
        id = R.id.autoRenewal

        // findChildViewById searches below root and returns null when no view has the id. The
        // declared type is an unchecked cast, so a view of another class under that id fails with
        // ClassCastException rather than this message.
        val autoRenewal: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.bottomContainer
        val bottomContainer: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.btnBuy1sMonth

        // This row and btnBuyTrial are the two plan choices: YearlyIapFragment.selectPlan toggles
        // their isSelected flags, and IapClickListener reads those flags to decide what to buy.
        val btnBuy1sMonth: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.btnBuyTrial

        val btnBuyTrial: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.buttonContinue

        // The continue button whose label selectPlan rewrites and whose click starts the purchase.
        val buttonContinue: AppCompatTextView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.iv_close

        val iv_close: AppCompatImageView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.lav_prem

        val lav_prem: AppCompatImageView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.lav_prem_2

        val lav_prem_2: AppCompatImageView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.llBot

        val llBot: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.ll_desc

        val ll_desc: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.llTitle

        val llTitle: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.privacyPolicy
        val privacyPolicy: AppCompatTextView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.srcollOpts

        // This view must be a ScrollView in the layout, because YearlyIapFragment posts a delayed
        // runnable on it.
        val srcollOpts: ScrollView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.termsOfUse
        val termsOfUse: AppCompatTextView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.textFirst3Day
        // Holds the price description that selectPlan fills in and may hide.
        val textFirst3Day: AppCompatTextView = ViewBindings.findChildViewById(root, id)

            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv85run
        val tv85run: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tvDes1
        val tvDes1: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tvDes2
        val tvDes2: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv_desc_1
        val tv_desc_1: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv_desc_2
        val tv_desc_2: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv_desc_3
        val tv_desc_3: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv_desc_title
        val tv_desc_title: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tvSave851
        // Despite the tv prefix this is a LinearLayoutCompat; YearlyIapFragment makes it visible
        // only when the user has no yearly trial.
        val tvSave851: LinearLayoutCompat = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tv_title
        val tv_title: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tvTitle1
        val tvTitle1: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        id = R.id.tvTitle2
        val tvTitle2: AppCompatTextView = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))

        // The arguments are positional, so their order must match the binding constructor. The
        // root cast throws if the layout's top view is not a ConstraintLayout.
        return FragmentIapYearv2Binding(
            root as ConstraintLayout,
            autoRenewal,
            btnBuy1sMonth,
            btnBuyTrial,
            buttonContinue,
            iv_close,
            privacyPolicy,
            srcollOpts,
            termsOfUse,
            textFirst3Day,
            tv85run,
            tvDes1,
            tvDes2,
            tv_desc_1,
            tv_desc_2,
            tv_desc_3,
            tv_desc_title,
            tvSave851,
            tv_title,
            tvTitle1,
            tvTitle2
        )
    }
}
