/*
 * Runs an assistant chat screen. initView binds the message list, quick-send buttons, toolbar and
 * upgrade button, then starts a new assistant thread using an API key and assistant id read from
 * remote config and cached in MyApplication atomics. A send goes from onSendButtonClick through
 * checkFreeChatLimit to sendUserMessage. sendUserMessage shows a placeholder reply, locks the
 * input and passes the text to AssistantModel with a ChatMessageCallbackSimple holding the
 * placeholder, user message and saved animator. Subclasses swap the persona through the open
 * hooks.
 */
package app.chat

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.consent.RemoteConfig
import app.identify.IdentifyViewModel
import app.chat.model.ChatAuthor
import app.chat.model.ChatMessage
import app.prefs.prefs
import app.ui.binding.ChatBinding
import app.ui.util.enableMarquee
import app.ui.util.setVisible
import com.soltara.plantidentify.opengpt.AssistantModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

open class BotanistChatFragment : BaseFragment<ChatBinding>(ChatBindingInflater) {
    val chatViewModel by activityViewModels<IdentifyViewModel>()
    val assistantModel by activityViewModels<AssistantModel>()

    private var isLocked = false
    var inputText: String = ""
    val isSending = AtomicBoolean(false)

    /**
     * Id "1" equals the sender id given to the adapter, so chatkit lays this author's messages out
     * on the sender side; lazy because getString needs an attached fragment.
     */
    val botAuthor = lazy {
        ChatAuthor("1", getString(R.string.botanist_ai_name), botAvatarId)
    }

    /** The replies' author (getUserAuthor's default): the botanist, off the sender's side ("1"). */
    private val defaultUserAuthor: ChatAuthor by lazy {
        ChatAuthor("0", getString(R.string.botanist_ai_name), botAvatarId)
    }

    open fun getUserAuthor(): ChatAuthor {
        return defaultUserAuthor
    }

    val userAvatarId = "Avatar.User"
    val botAvatarId = "Avatar.Botanist"

    /**
     * One ChatCallbacks instance is both the media picker's result callback and the adapter's
     * image loader.
     */
    private val pickImageCallback = ChatCallbacks(this)

    override fun hasNativeMedia(): Boolean = true
    /**
     * Returns the cached assistant id, reading remote config "assistant_id" only while the cache
     * is empty.
     */
    open fun getAssistantId(): String {
        if (TextUtils.isEmpty(MyApplication.pendingAdNetwork.get())) {
            MyApplication.pendingAdNetwork.set(RemoteConfig.getString("assistant_id"))
        }
        return MyApplication.pendingAdNetwork.get()
    }
    private val quickSendTexts = listOf(
        R.string.quick_send_1,
        R.string.quick_send_2,
        R.string.quick_send_3
    )
    open fun getQuickSendTexts(): List<Int> = quickSendTexts

    /**
     * Registered in a property initialiser so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), pickImageCallback)

    /**
     * Lazy because binding exists only after inflation; tapping layout i sends
     * getQuickSendTexts()[i].
     */
    private val quickSendLayouts by lazy {
        listOf(
            binding.quickSend1,
            binding.quickSend2,
            binding.quickSend3
        )
    }
    open fun getGreeting(): String {
        return requireContext().getString(R.string.new_hi_image_chat)
    }

    open fun bindGreetingViews() {
    }

    private val headerViews by lazy {
        listOf(
            binding.headerImage1,
            binding.headerImage2,
            binding.headerImage3
        )
    }
    /**
     * Bumps the counter that checkFreeChatLimit compares with its limit; commit writes
     * synchronously and its result is ignored, and nothing happens without a context.
     */
    open fun incrementChatCount() {
        logEvent("plant_ask_bot_msg_sent")
        context?.let { ctx ->
            val editor = ctx.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
            val currentCount = ctx.prefs()
                .getInt("KEY_CR_SEND_CHAT_TIME", 0)
            editor.putInt("KEY_CR_SEND_CHAT_TIME", currentCount + 1)
            editor.commit()
        }
    }
    val messagesAdapter by lazy {
        // Authors whose id is "1" show as outgoing, every other author as incoming.
        MessagesListAdapter<IMessage>("1", pickImageCallback).apply {
            enableSelectionMode(null)
        }
    }
    open fun getIconRes(): Int {
        return R.drawable.ic_botanist
    }
    override fun initView() {
        binding.tvTitleResult.enableMarquee()
        // Posted so the background drawable is in place when tinted; it runs after
        // bindGreetingViews, so the titles written here are the final ones.
        binding.chatRoot.post {
            // SRC_IN recolours every opaque pixel of the background to one colour while keeping
            // its shape.
            binding.chatRoot.background.colorFilter = PorterDuffColorFilter(Color.parseColor("#F2F1F6"), PorterDuff.Mode.SRC_IN)
            // The default icon selects the botanist titles; any other icon, such as
            // InsectChatFragment's, selects the smart-AI titles.
            when(getIconRes()) {
                R.drawable.ic_botanist -> {
                    binding.titleName.text = getString(R.string.botanist_ai_name)
                    binding.tvTitleResult.text = getString(R.string.plant_identify_chat_title)
                }
                else -> {
                    binding.titleName.text = getString(R.string.smart_ai_name)
                    binding.tvTitleResult.text = getString(R.string.chat_with_smartai)
                }
            }
        }
        binding.messagesList.setAdapter(messagesAdapter)

        quickSendLayouts.forEachIndexed { index, view ->
            view.setOnClickListener {
                // getOrNull ignores the tap when a subclass supplies fewer texts than the three
                // layouts.
                val body = getQuickSendTexts().getOrNull(index) ?: return@setOnClickListener
                inputText = getString(body)
                // Routed through onSendButtonClick so quick prompts face the same free-chat check
                // as typed text.
                onSendButtonClick()
            }
        }

        bindGreetingViews()

        binding.ivBack.setOnClickListener(ToolbarClickHandler(this, 0))

        binding.upgradeButton.setOnClickListener { showUpgradeFragment() }
        // The API key is cached the same way: remote config "chatgpt_api_key" is read only while
        // pendingAdId is empty.
        if (TextUtils.isEmpty(MyApplication.pendingAdId.get())) {
            MyApplication.pendingAdId.set(RemoteConfig.getString("chatgpt_api_key"))
        }
        // Every initView call starts a fresh thread, so recreating the view begins a new
        // conversation.
        assistantModel.initAssistantAndStartNewThread(MyApplication.pendingAdId.get(), getAssistantId(), ChatCallbackAdapter(this))

        logEvent("scr_chat")
    }

    /** Set by the Ask-expert screen when it opens the chat. */
    var fromAskButton = false
    val currentUser = lazy { getUserAuthor() }
    internal val markdownLazy = lazy { ChatDependencyProvider(this, 3)() }
    val messageHolders = MessageHolders()

    /** The text typed in the input, accepted by the free-chat check, goes out like a quick prompt. */
    fun sendMessage(text: String) = sendUserMessage(text)

    /** Leaves the conversation (the exit dialog's Exit): the assistant's run is cancelled first. */
    fun refresh() {
        assistantModel.cancel()
        super.onBackPressed()
    }

    fun onSendButtonClick() {
        hideKeyboard(requireContext(), binding.chatRoot, true)
        checkFreeChatLimit { canSend ->
            if (canSend) sendUserMessage(inputText)
        }
    }

    fun sendUserMessage(text: String) {
        hideKeyboard(requireContext(), binding.chatRoot, true)
        binding.viewLockInput.setVisible(true)
        // Hide the suggestions panel once a message is on its way
        if (binding.suggestionsView.visibility == View.VISIBLE) {
            binding.suggestionsView.setVisible(false)
        }
        val messageId = UUID.randomUUID().leastSignificantBits.toString()
        val userMessage = ChatMessage(
            id = messageId,
            author = getUserAuthor(),
            text = "",
        )
        val itemAnimator = binding.messagesList.itemAnimator
        val botId = UUID.randomUUID().leastSignificantBits.toString()
        val tempBotMessage = ChatMessage(
            id = botId,
            author = botAuthor.value,
            text = ContextCompat.getString(requireContext(), R.string.sending),
        )

        messagesAdapter.addToStart(tempBotMessage, true)
        // The placeholder is shown first, and the animator is then removed so later changes to it
        // don't animate; the original animator travels with the callback.
        binding.messagesList.itemAnimator = null
        isSending.set(true)
        logEvent("ask_bot_msg_sending")

        assistantModel.sendMessage(
            text, ChatMessageCallbackSimple(
                tempMessage = tempBotMessage,
                parent = this,
                userMsg = userMessage,
                itemAnimator = itemAnimator
            )
        )
    }


    /**
     * Sends at once while MyApplication.isAdShowing is set. Otherwise the strict greater-than lets
     * a count equal to the limit through: with the fallback limit of 5, counts 0 to 5 send and
     * count 6 opens the upgrade screen and reports false.
     */
    open fun checkFreeChatLimit(callback: (Boolean) -> Unit) {
        if (MyApplication.isAdShowing.get()) return callback.invoke(true)
        val currentCount = context?.prefs()
            ?.getInt("KEY_CR_SEND_CHAT_TIME", 0) ?: 0
        val limitString = try {
            FirebaseRemoteConfig.getInstance().getLong("free_chat_times").toInt()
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

    override fun onBackPressed() {
        // Posted, so the exit runs on a later pass of the main loop; each branch cancels the
        // assistant's run before calling the base back handling.
        handler.post {
            if (isLocked) {
                if (!MyApplication.isAdShowing.get()) {
                    showUpgradeFragment({
                        assistantModel.cancel()
                        super.onBackPressed()
                    })
                } else {
                    assistantModel.cancel()
                    super.onBackPressed()
                }
            } else {
                assistantModel.cancel()
                super.onBackPressed()
            }
        }
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // Hides the upgrade button while isAdShowing is set; nothing here shows it again.
        if (MyApplication.isAdShowing.get()) {
            binding.upgradeButton.isVisible = false
        }
    }
}
