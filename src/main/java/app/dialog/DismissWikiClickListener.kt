package app.dialog

import android.view.View
import util.RedListFormatter

/**
 * action 0 only closes the guide; any other value also opens the Wikipedia article on lux.
 */
class DismissWikiClickListener(private val dialog: LightMeterGuideDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 only closes the dialog; any other action also opens the Wikipedia article on lux.
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // Both branches dismiss first, so the article is opened only after the guide is
                // closed.
                dialog.dismiss()
                RedListFormatter.openUrl(dialog.requireContext(), "https://en.wikipedia.org/wiki/Lux")
            }
        }
    }
}
