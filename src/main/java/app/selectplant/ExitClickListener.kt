package app.selectplant

import android.view.View

class ExitClickListener(
    val fragment: ExitFragment,
    val action: Int
) : View.OnClickListener {
    // Action 0 closes the host activity, any other action just goes back
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // activity is null once the fragment is detached, and the safe call then does
                // nothing.
                fragment.activity?.finish()
            }
            else -> {
                fragment.onBackPressed()
            }
        }
    }
}
