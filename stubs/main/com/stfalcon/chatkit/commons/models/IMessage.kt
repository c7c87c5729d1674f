// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message model, as the app's chat uses it: an id,
// an author, a text and a MessageStatus that the app moves on while a reply streams in.
package com.stfalcon.chatkit.commons.models

interface IMessage {
    val id: String
    val text: String?
    val user: IUser
    val status: MessageStatus
}
