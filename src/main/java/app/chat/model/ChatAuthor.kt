package app.chat.model

import com.stfalcon.chatkit.commons.models.IUser

/**
 * Author of a chat message. The adapter compares the id with its sender id to pick the side, and
 * the avatar id is mapped to a drawable by the chat's image loader.
 */
class ChatAuthor(
    override val id: String,
    override val name: String?,
    override val avatar: String?,
) : IUser
