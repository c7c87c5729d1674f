// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) image loader interface: the app implements it
// (app/chat/ChatCallbacks.kt) and the message holders call it for avatars, image messages and the typing row.
package com.stfalcon.chatkit.commons

import android.widget.ImageView

interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String?, payload: Any?)
}
