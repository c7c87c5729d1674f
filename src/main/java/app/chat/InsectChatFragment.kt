/*
 * Turns the chat into the smart-AI insect persona by overriding the base hooks: author, quick-send
 * texts, greeting views, icon, assistant id, free-chat check and sent counter. Its author and
 * views come from ChatLazyFactory lazies and are cast where used. Its counter key, limit key and
 * assistant-id cache slot differ from the base chat's, so the two chats count free messages and
 * keep assistant ids separately.
 */
package app.chat

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.consent.RemoteConfig
import app.chat.model.ChatAuthor
import app.prefs.prefs
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

open class InsectChatFragment : BotanistChatFragment() {
    companion object {
        /** A chat whose input starts with the given message. */
        fun newInstance(message: String) = InsectChatFragment().apply { inputText = message }
    }

    /**
     * Lazy, so requireContext runs only when the author is first asked for, after attach.
     */
    private val smartAiAuthor by lazy(ChatLazyFactory(this, 0))

    /**
     * The cast holds only because ChatLazyFactory case 0 returns a ChatAuthor. That author's id is
     * "0", off the sender's side: the replies are its.
     */
    override fun getUserAuthor(): ChatAuthor = smartAiAuthor as ChatAuthor

    private val insectQuickSendTexts = listOf(
        R.string.smart_ai_quick_send_1,
        R.string.smart_ai_quick_send_2,
        R.string.smart_ai_quick_send_3
    )
    override fun getQuickSendTexts(): List<Int> = insectQuickSendTexts

    override fun getGreeting(): String {
        return getString(R.string.new_hi_image_chat_insect)
    }

    private val insectImageIds by lazy {
        listOf(
            R.drawable.img_insect_sample1,
            R.drawable.img_insect_sample2,
            R.drawable.img_insect_sample3
        )
    }

    /**
     * Resolved on first use in bindGreetingViews, once the binding exists; case 2 below gives the
     * header images.
     */
    private val insectTextViews by lazy(ChatLazyFactory(this, 1))

    private val insectImageViews by lazy(ChatLazyFactory(this, 2))

    /**
     * Each quick-send view gets the matching prompt; a view beyond the prompt list gets null text,
     * and an image view beyond the image list is left unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindGreetingViews() {
        (insectTextViews as List<AppCompatTextView>).forEachIndexed { index, view ->
            view.text = insectQuickSendTexts.getOrNull(index)?.let { getString(it) }
        }

        (insectImageViews as List<AppCompatImageView>).forEachIndexed { index, view ->
            val resId = insectImageIds.getOrNull(index) ?: return@forEachIndexed
            view.setImageResource(resId)
        }
        // The two greeting strings are joined by one space.
        binding.greetingText.text = getString(R.string.insect_chat_greeting_1) + " " + getString(R.string.insect_chat_greeting_3)
        binding.avatarImage.setImageResource(R.drawable.ic_smart_ai)
        binding.titleName.text = getString(R.string.smart_ai_name)
        binding.tvTitleResult.text = getString(R.string.chat_with_smartai)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_smart_ai
    }

    /**
     * Cached in pendingAdPlacement rather than the base's pendingAdNetwork; remote config
     * "insect_assistant_id" is read only while that slot is empty.
     */
    override fun getAssistantId(): String {
        if (TextUtils.isEmpty(MyApplication.pendingAdPlacement.get())) {
            MyApplication.pendingAdPlacement.set(RemoteConfig.getString("insect_assistant_id"))
        }
        return MyApplication.pendingAdPlacement.get()
    }

    /**
     * Uses the base rule with the insect counter and "other_free_chat_times": with the fallback
     * limit 5, six sends pass before the upgrade screen.
     */
    override fun checkFreeChatLimit(callback: (Boolean) -> Unit) {
        if (MyApplication.isAdShowing.get()) return callback.invoke(true)
        val currentCount = context?.prefs()
            ?.getInt("KEY_CR_INSECT_SEND_CHAT_TIME", 0) ?: 0
        val limitString = try {
            FirebaseRemoteConfig.getInstance().getLong("other_free_chat_times").toInt()
        } catch (e: Exception) {
            5
        }
        if (currentCount > limitString) {
            hideKeyboard(requireContext(), binding.chatRoot, true)
            showUpgradeFragment()
            callback(false)
        } else {
            callback(true)
        }
    }

    /**
     * Feeds the insect counter read by the check above, under its own event name.
     */
    override fun incrementChatCount() {
        logEvent("insect_ask_bot_msg_sent")
        context?.let { ctx ->
            val editor = ctx.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
            val currentCount = ctx.prefs()
                .getInt("KEY_CR_INSECT_SEND_CHAT_TIME", 0)
            editor.putInt("KEY_CR_INSECT_SEND_CHAT_TIME", currentCount + 1)
            editor.commit()
        }
    }
}
