/*
 * Mushroom variant of the insect chat screen: it supplies its own greeting, counts sent messages
 * in shared preferences and allows or blocks further messages by comparing that count with a
 * remotely configured free limit.
 */
package app.mushroom

import android.content.Context
import androidx.core.content.edit
import app.chat.FragmentUtils
import app.chat.InsectChatFragment
import app.chat.ResourceLoader
import app.prefs.prefs
import app.consent.RemoteConfig as RemoteConfigProvider
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R

class MushroomChatFragment : InsectChatFragment() {
    companion object{
        const val DEFAULT_VALUE = 0
        fun newInstance(message: String) = ResourceLoader.createTextMessage(message)
    }
    override fun getGreeting(): String {
        return getString(R.string.new_hi_image_chat_mushroom)
    }
    override fun incrementChatCount() {
        logEvent("mushroom_ask_bot_msg_sent")
        context?.let { ctx ->
            ctx.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit(commit = true) {
                val current = ctx.prefs().getInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", DEFAULT_VALUE)
                putInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", current + 1)
            }
        }
    }

    override fun checkFreeChatLimit(callback: (Boolean) -> Unit) {
        // When isAdShowing is set, the limit is skipped and the message is allowed.
        if (MyApplication.isAdShowing.get()) {
            callback.invoke(true)
            return
        }
        val currentCount = context?.prefs()?.getInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", DEFAULT_VALUE) ?: DEFAULT_VALUE
        val freeTimes = try {
            RemoteConfigProvider.getInstance().getLong("mushroom_free_chat_times").toInt()
        } catch (e: Exception) {
            5
        }
        // The check is strictly greater than: with the fallback limit of 5, counts 0 through 5
        // pass, while 6 hides the keyboard, shows the upgrade screen and reports false.
        if (currentCount > freeTimes) {
            FragmentUtils.hideKeyboard(requireContext(), binding.layoutInput, true)
            showUpgradeFragment()
            return callback.invoke(false)
        }
        return callback.invoke(true)
    }
}
