package app.chat.model

import camera.CameraAttachment
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.commons.models.MessageStatus

/**
 * One chat message. It starts as TYPING; the chat callbacks grow its text as the reply streams in
 * and move the status on. A photo sent to the assistant rides along as the attachment.
 */
class ChatMessage(
    override val id: String,
    val author: ChatAuthor,
    override var text: String,
) : MessageContentType.Image {
    override val user: IUser get() = author
    override var status: MessageStatus = MessageStatus.TYPING
    var attachment: CameraAttachment? = null
    override val imageUrl: String? get() = attachment?.path
}
