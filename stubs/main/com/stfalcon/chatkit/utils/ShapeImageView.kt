// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) avatar view, used by fragment_chat
// (com.stfalcon.chatkit.utils.ShapeImageView, id messageUserAvatar): an image view clipped to an oval.
package com.stfalcon.chatkit.utils

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }
}
