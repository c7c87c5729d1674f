package backpress

import androidx.activity.OnBackPressedCallback
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

/** Hands the system back press to the screen shown in R.id.main_container. */
class BackPressCallback(val activity: BaseActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (activity.supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFragment<*>)?.onBackPressed()
    }
}
