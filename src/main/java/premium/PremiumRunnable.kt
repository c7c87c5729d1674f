package premium

import androidx.fragment.app.Fragment

/** What a paywall does once premium is granted and it has no pending action: it closes. */
class PremiumRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
