// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) message input view, used by fragment_chat
// (com.stfalcon.chatkit.messages.MessageInput, id input): buttons for the gallery and the camera, a text field
// and a send button. Send hands the text to the InputListener and clears the field when it answers true.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * Lays out the gallery, camera, text and send controls in code and hands the XML attributes only
 * to LinearLayout, unlike ChatKit's MessageInput, which reads its styling attributes and hides the
 * attachment button unless showAttachmentButton is set; here both buttons are always shown.
 */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val input = EditText(context).apply { maxLines = 4 }
    private val attachmentButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_gallery) }
    private val cameraButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_camera) }
    private val sendButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send); isEnabled = false }
    private var inputListener: InputListener? = null
    private var attachmentsListener: AttachmentsListener? = null
    private var typingListener: TypingListener? = null
    private var typing = false
    private val stopTyping = Runnable {
        typing = false
        typingListener?.onStopTyping()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(attachmentButton)
        addView(cameraButton)
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton)
        attachmentButton.setOnClickListener { attachmentsListener?.onAddAttachments() }
        cameraButton.setOnClickListener { attachmentsListener?.onOpenCamera() }
        sendButton.setOnClickListener {
            if (inputListener?.onSubmit(input.text) == true) input.setText("")
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                sendButton.isEnabled = !s.isNullOrBlank()
                if (s.isNullOrEmpty()) return
                if (!typing) {
                    typing = true
                    typingListener?.onStartTyping()
                }
                removeCallbacks(stopTyping)
                postDelayed(stopTyping, 1500)
            }
        })
    }

    fun getInputEditText(): EditText = input

    fun setInputListener(listener: InputListener?) {
        inputListener = listener
    }

    fun setAttachmentsListener(listener: AttachmentsListener?) {
        attachmentsListener = listener
    }

    fun setTypingListener(listener: TypingListener?) {
        typingListener = listener
    }

    interface InputListener {
        /** Answers true when the text was taken, and the field is cleared. */
        fun onSubmit(input: CharSequence?): Boolean
    }

    interface AttachmentsListener {
        fun onAddAttachments()
        fun onOpenCamera()
    }

    interface TypingListener {
        fun onStartTyping()
        fun onStopTyping()
    }
}
