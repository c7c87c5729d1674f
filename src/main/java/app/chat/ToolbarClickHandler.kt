/*
 * Routes chat toolbar taps: kind 0 goes back, and any other kind opens the upgrade screen.
 */
package app.chat

import android.view.View

internal class ToolbarClickHandler(private val owner: BotanistChatFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.onBackPressed()
            else -> owner.showUpgradeFragment()
        }
    }
}
