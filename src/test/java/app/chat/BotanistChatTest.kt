@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.chat

import app.search.idleUntil
import app.search.screenOf
import app.search.startAtHome
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

// J27: the AI botanist chat, opened from the Ask-expert tab, against the OpenAI Assistants stand-in.
@RunWith(RobolectricTestRunner::class)
class BotanistChatTest {

    @Before
    fun servers() = StandIns.start()

    @Test
    fun aQuickPromptSentFromTheAskTabGetsTheAssistantsAnswerShown() {
        val (activity, _) = startAtHome()
        val main = screenOf(activity) as MainFragment
        main.binding.viewPager.setCurrentItem(MainPagerAdapter.MainTabType.ASK_EXPERT.ordinal, false)
        StandIns.idle(1_000)
        val ask = main.childFragmentManager.fragments.single { it is OfferFragment && it.isResumed } as OfferFragment
        ask.binding.btnSend.performClick()
        StandIns.idle(1_000)
        val chat = screenOf(activity) as BotanistChatFragment

        idleUntil { chat.assistantModel.thread != null }
        chat.binding.quickSend1.performClick()
        idleUntil { "Keep your plant" in StandIns.viewTree(chat.binding.messagesList) }

        val shown = StandIns.viewTree(chat.binding.messagesList)
        assertTrue(shown, "You asked: \"${chat.getString(chat.getQuickSendTexts()[0])}\"" in shown)
    }
}
