// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message content types: a message that carries an
// image shows it above its text.
package com.stfalcon.chatkit.commons.models

interface MessageContentType {
    interface Image : IMessage {
        val imageUrl: String?
    }
}
