/*
 * Builds, on each call, one object the BotanistChatFragment needs, picked by kind: the user's or
 * the bot's chat author, the three quick-send buttons, a Markwon renderer with only its core
 * plugin, or the message list adapter. Kind 5 and any unknown kind refresh the fragment and return
 * Unit. Nothing is cached here, so every call makes a new instance.
 */
package app.chat

import androidx.core.content.ContextCompat as ContextHelper
import app.chat.model.ChatAuthor
import com.alroren.plantidentifier.R
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessagesListAdapter
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import kotlin.jvm.functions.Function0

internal class ChatDependencyProvider(private val owner: BotanistChatFragment, private val kind: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Author id "0" is the user and "1" the bot; each name comes from a string resource
            // and each avatar from the fragment.
            0 -> ChatAuthor(
                "0",
                ContextHelper.getString(owner.requireContext(), R.string.you),
                owner.userAvatarId
            )
            1 -> ChatAuthor(
                "1", ContextHelper.getString(owner.requireContext(), R.string.ai_botanist), owner.botAvatarId
            )
            2 -> listOf(owner.binding.quickSend1, owner.binding.quickSend2, owner.binding.quickSend3)
            3 -> {
                val markwon = Markwon.builder(owner.requireContext())
                    .usePlugin(CorePlugin.create())
                    .build()
                markwon
            }
            // ChatKit treats messages whose author id equals this sender id (the current user's)
            // as outgoing. Any other author, such as the bot with id "1", shows as incoming.
            4 -> MessagesListAdapter<IMessage>(
                owner.currentUser.value.id,
                owner.messageHolders,
                ChatCallbacks(owner)
            )
            5 -> {
                owner.refresh()
                Unit
            }
            else -> {
                owner.refresh()
                Unit
            }
        }
    }
}
