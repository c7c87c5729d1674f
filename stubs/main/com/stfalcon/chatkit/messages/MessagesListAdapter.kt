// Stand-in for ChatKit's (com.stfalcon.chatkit, not served) messages adapter, with the members the app calls:
// the newest message at position 0 (MessagesList lays it out at the bottom), a message of the sender (its
// author's id is senderId) on the outgoing side, updates of one message by id while its reply streams in, and
// selection by click (MessagesListAdapter.a, also called from app/dialog/AdapterClickDispatcher.kt).
package com.stfalcon.chatkit.messages

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage

open class MessagesListAdapter<MESSAGE : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<MessageHolders.MessageViewHolder>() {

    constructor(senderId: String, imageLoader: ImageLoader?) : this(senderId, MessageHolders(), imageLoader)

    private val items = ArrayList<Wrapper<MESSAGE>>()
    private var recyclerView: RecyclerView? = null
    private var selectionMode = false
    private var selectionListener: SelectionListener? = null

    fun addToStart(message: MESSAGE, scroll: Boolean) {
        items.add(0, Wrapper(message))
        notifyItemInserted(0)
        if (scroll) recyclerView?.scrollToPosition(0)
    }

    fun delete(message: MESSAGE) {
        val index = indexOf(message.id)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /** The message's status changed: its typing row is shown or hidden again. */
    fun updateTyping(id: String) = update(id, MessageHolders.PAYLOAD_UPDATE_TYPING)

    /** The message's text grew: only the text is bound again until the reply is completed. */
    fun updateDelta(id: String, completed: Boolean) = update(id, if (completed) null else MessageHolders.PAYLOAD_UPDATE_DELTA)

    /** The message with its image was sent: the whole row is bound again. */
    fun updateSendImg(id: String) = update(id, null)

    fun enableSelectionMode(listener: SelectionListener?) {
        selectionMode = true
        selectionListener = listener
    }

    private fun indexOf(id: String) = items.indexOfFirst { it.item.id == id }

    private fun update(id: String, payload: Any?) {
        val index = indexOf(id)
        if (index >= 0) notifyItemChanged(index, payload)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].item.user.id == senderId) OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holders.createHolder(parent, viewType == OUTGOING)

    override fun onBindViewHolder(holder: MessageHolders.MessageViewHolder, position: Int) {
        val wrapper = items[position]
        holder.bind(wrapper.item, imageLoader, wrapper.isSelected)
        holder.itemView.setOnClickListener { a(this, wrapper, it) }
    }

    override fun onBindViewHolder(holder: MessageHolders.MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        val message = items[position].item
        payloads.forEach {
            when (it) {
                MessageHolders.PAYLOAD_UPDATE_TYPING -> holder.bindTyping(message, imageLoader)
                MessageHolders.PAYLOAD_UPDATE_DELTA -> holder.bindText(message)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    class Wrapper<DATA>(val item: DATA) {
        var isSelected = false
    }

    interface SelectionListener {
        fun onSelectionChanged(count: Int)
    }

    companion object {
        private const val INCOMING = 0
        private const val OUTGOING = 1

        /** A click on a message: in selection mode it selects or unselects the message. */
        @JvmStatic
        fun a(adapter: MessagesListAdapter<*>, wrapper: Wrapper<*>, view: View) {
            if (!adapter.selectionMode) return
            wrapper.isSelected = !wrapper.isSelected
            adapter.notifyItemChanged(adapter.items.indexOf(wrapper))
            adapter.selectionListener?.onSelectionChanged(adapter.items.count { it.isSelected })
        }
    }
}
