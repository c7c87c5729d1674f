/*
 * Once an authorization callback reports true, sends one of the fragment's quick-send texts as a
 * user message and logs the click.
 */
package app.chat

class QuickSendListener(
    private val fragment: BotanistChatFragment,
    private val index: Int
) : Function1<Boolean, Unit> {
    override fun invoke(authorized: Boolean) {
        if (authorized) {
            // An index past the end of the list gives null, so nothing is sent. The event name is
            // one-based: index 0 logs click_quick_send_1.
            fragment.getQuickSendTexts().getOrNull(index)?.also { messageResId ->
                val message = fragment.getString(messageResId)
                if (message != null) {
                    fragment.sendUserMessage(message)
                    // log user clicks to our action
                    fragment.logEvent("click_quick_send_${index + 1}")
                }
            }
        }
    }
}
