// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message author: its id decides the side a message
// is shown on, its avatar is handed to the ImageLoader.
package com.stfalcon.chatkit.commons.models

interface IUser {
    val id: String
    val name: String?
    val avatar: String?
}
