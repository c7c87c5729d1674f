/*
 * Base fragment for paywall screens that sends the back action either to a discount screen or to a
 * listener, and registers itself with the shared billing manager once its view exists.
 */
package app.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.billing.BillingHolder
import app.billing.Trackable
import com.alroren.plantidentification.base.BackListener
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import java.util.concurrent.atomic.AtomicBoolean

abstract class BackInterceptFragment<S : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> S
) : BaseFragment<S>(bindingInflater), Trackable {

    var backListener: BackListener? = null

    var showAdOnBack: Boolean = true

    val backPressHandled: AtomicBoolean = AtomicBoolean(false)

    override fun onBackPressed() {
        if (!isAdded) return
        // Activity-level back handling runs first, before either branch below.
        baseActivity?.let { BaseActivity.onBackPressed(it) }

        // The discount fragment gets the same backListener but showAdOnBack false, so pressing
        // back on it calls the listener instead of stacking another discount screen.
        if (showAdOnBack) {
            val activity = baseActivity
            if (activity != null) {
                val f = YearV2DiscountFragment()
                f.backListener = backListener
                f.showAdOnBack = false
                BaseActivity.addFragment(activity, f, null, 860)
            }
        } else {
            backListener?.onBack()
        }
    }

    /**
     * Final, so subclasses cannot skip the billing listener registration.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val billingManager = BillingHolder.billingManager
        billingManager.addListener(this)
    }
}
