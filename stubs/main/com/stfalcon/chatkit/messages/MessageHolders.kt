// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message holders: builds the row of one message in
// code (incoming rows at the start with the author's avatar, named by the author, outgoing rows at the end) and binds a message to
// it: its image, a typing row while an incoming message waits, its text. Rows and images go through the app's ImageLoader.
package com.stfalcon.chatkit.messages

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.commons.models.MessageStatus
import com.stfalcon.chatkit.utils.ShapeImageView

/**
 * Builds every message row in code, with fixed sizes, colors and a 200dp image slot, and binds the
 * message's status, image and text to it; ChatKit's MessageHolders instead inflates each row from
 * a layout registered for its holder and content type, so layouts and holder classes set up that
 * way have no effect here.
 */
open class MessageHolders {

    open fun createHolder(parent: ViewGroup, outgoing: Boolean): MessageViewHolder {
        val context = parent.context
        val dp = context.resources.displayMetrics.density
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = if (outgoing) Gravity.END else Gravity.START
            setPadding((8 * dp).toInt(), (4 * dp).toInt(), (8 * dp).toInt(), (4 * dp).toInt())
        }
        val avatar = ShapeImageView(context)
        if (!outgoing) row.addView(avatar, LinearLayout.LayoutParams((36 * dp).toInt(), (36 * dp).toInt()).apply { marginEnd = (8 * dp).toInt() })
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((12 * dp).toInt(), (8 * dp).toInt(), (12 * dp).toInt(), (8 * dp).toInt())
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        bubble.addView(image, LinearLayout.LayoutParams((200 * dp).toInt(), (200 * dp).toInt()))
        val typing = ImageView(context)
        bubble.addView(typing, LinearLayout.LayoutParams((48 * dp).toInt(), (24 * dp).toInt()))
        val text = TextView(context).apply {
            setTextColor(if (outgoing) Color.WHITE else Color.parseColor("#1B1B1B"))
            textSize = 15f
        }
        bubble.addView(text)
        row.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginStart = if (outgoing) (48 * dp).toInt() else 0 })
        return MessageViewHolder(row, outgoing, avatar, bubble, image, typing, text)
    }

    open class MessageViewHolder(
        itemView: View,
        val outgoing: Boolean,
        val avatar: ImageView,
        val bubble: View,
        val image: ImageView,
        val typing: ImageView,
        val text: TextView,
    ) : RecyclerView.ViewHolder(itemView) {

        open fun bind(message: IMessage, imageLoader: ImageLoader?, selected: Boolean) {
            val dp = itemView.resources.displayMetrics.density
            bubble.background = GradientDrawable().apply {
                cornerRadius = 16 * dp
                setColor(Color.parseColor(if (outgoing) "#2E7D32" else "#FFFFFF"))
                if (selected) setStroke((3 * dp).toInt(), Color.parseColor("#FFB300"))
            }
            if (!outgoing) {
                imageLoader?.loadImage(avatar, message.user.avatar, null)
                avatar.contentDescription = message.user.name
            }
            val url = (message as? MessageContentType.Image)?.imageUrl
            image.visibility = if (url != null) View.VISIBLE else View.GONE
            if (url != null) imageLoader?.loadImage(image, url, null)
            bindTyping(message, imageLoader)
            bindText(message)
        }

        /** An incoming message that waits shows the typing row, loaded by the ImageLoader with PAYLOAD_UPDATE_TYPING. */
        open fun bindTyping(message: IMessage, imageLoader: ImageLoader?) {
            val waiting = !outgoing && message.status == MessageStatus.TYPING
            typing.visibility = if (waiting) View.VISIBLE else View.GONE
            if (waiting) imageLoader?.loadImage(typing, null, PAYLOAD_UPDATE_TYPING)
        }

        open fun bindText(message: IMessage) {
            text.text = message.text
            text.visibility = if (message.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val PAYLOAD_UPDATE_TYPING = "PAYLOAD_UPDATE_TYPING"
        const val PAYLOAD_UPDATE_DELTA = "PAYLOAD_UPDATE_DELTA"
    }
}
