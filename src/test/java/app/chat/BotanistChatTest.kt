/*
 * Opens the Ask-expert tab from home, taps its send button to reach BotanistChatFragment, waits
 * for the assistant's thread, taps the first quick prompt and waits for the reply. It then checks
 * the echoed question and the message sides through assertSides, which the Smart AI chat tests
 * also call. The opt-in covers the OpenAI client's API marked BetaOpenAI.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.chat

import app.search.idleUntil
import app.search.screenOf
import app.search.startAtHome
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import com.alroren.plantidentifier.R
import com.stfalcon.chatkit.messages.MessageHolders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/**
 * The question stands on the user's (outgoing) side, the reply on the AI's side with the AI's name and avatar (the
 * picture the chat's image loader asked Glide for); each bubble ends within the screen.
 */
internal fun assertSides(chat: BotanistChatFragment, question: String, name: Int, avatar: Int) {
    val list = chat.binding.messagesList
    // Only rows attached as children are read, so the question and the reply must both be laid
    // out.
    val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as MessageHolders.MessageViewHolder }
    val reply = rows.single { "Keep your plant" in it.text.text }
    assertTrue(rows.single { it.text.text.toString() == question }.outgoing)
    assertFalse(reply.outgoing)
    assertEquals(chat.getString(name), reply.avatar.contentDescription)
    assertTrue("model=$avatar," in reply.avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString())
    // Index 0 of the window location is x: a bubble at x 40 and 300 wide ends at 340, inside a
    // 400-wide window.
    rows.forEach { assertTrue(IntArray(2).also(it.bubble::getLocationInWindow)[0] + it.bubble.width <= chat.requireActivity().window.decorView.width) }
}

// The AI botanist chat, opened from the Ask-expert tab, against the OpenAI Assistants stand-in.
@RunWith(RobolectricTestRunner::class)
class BotanistChatTest {

    @Before
    fun servers() = StandIns.start()

    @Test
    fun aQuickPromptSentFromTheAskTabGetsTheAssistantsAnswerShownOnTheBotanistsSide() {
        val (activity, _) = startAtHome()
        val main = screenOf(activity) as MainFragment
        main.binding.viewPager.setCurrentItem(MainPagerAdapter.MainTabType.ASK_EXPERT.ordinal, false)
        StandIns.idle(1_000)
        // The resumed OfferFragment is the one on screen; single fails if none or more than one
        // match.
        val ask = main.childFragmentManager.fragments.single { it is OfferFragment && it.isResumed } as OfferFragment
        ask.binding.btnSend.performClick()
        StandIns.idle(1_000)
        val chat = screenOf(activity) as BotanistChatFragment

        // The quick prompt is tapped only once the assistant has its thread.
        idleUntil { chat.assistantModel.thread != null }
        assertEquals(chat.getString(chat.getQuickSendTexts()[0]), chat.binding.quickSendText1.text.toString())
        chat.binding.quickSend1.performClick()
        idleUntil { "Keep your plant" in StandIns.viewTree(chat.binding.messagesList) }

        val shown = StandIns.viewTree(chat.binding.messagesList)
        // The echoed question shows that the prompt's text reached the assistant.
        assertTrue(shown, "You asked: \"${chat.getString(chat.getQuickSendTexts()[0])}\"" in shown)
        assertSides(chat, chat.getString(chat.getQuickSendTexts()[0]), R.string.botanist_ai_name, R.drawable.ic_botanist)
    }
}
