@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package app.chat

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import app.insect.HubScreens
import app.search.idleUntil
import app.search.screenOf
import app.search.startAtHome
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter
import com.alroren.plantidentifier.R
import com.stfalcon.chatkit.messages.MessageHolders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StandIns
import java.io.File

// A plant photo sent to the AI botanist; the Smart AI chats about insects and mushrooms, from their hubs.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ChatPhotoAndSmartAiTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)

    /** The system photo picker's side: a picked photo under a content:// address, with its type, as the picker hands it back. */
    class PickedPhotos : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun servers() {
        StandIns.start()
        StandIns.allowCrop()
    }

    private fun shownMessages(chat: BotanistChatFragment) =
        (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildViewHolder(chat.binding.messagesList.getChildAt(it)) as MessageHolders.MessageViewHolder }

    /** The botanist chat as the Ask-expert tab opens it, connected to its assistant. */
    private fun botanistChat(): Pair<Activity, BotanistChatFragment> {
        val (activity, _) = startAtHome()
        val main = screenOf(activity) as MainFragment
        main.binding.viewPager.setCurrentItem(MainPagerAdapter.MainTabType.ASK_EXPERT.ordinal, false)
        StandIns.idle(1_000)
        (main.childFragmentManager.fragments.single { it is OfferFragment && it.isResumed } as OfferFragment).binding.btnSend.performClick()
        StandIns.idle(1_000)
        val chat = screenOf(activity) as BotanistChatFragment
        idleUntil { chat.assistantModel.thread != null }
        StandIns.idle(500)
        return activity to chat
    }

    /** A leaf-green photo, as the system photo picker hands it back for the given address. */
    private fun pickPhoto(activity: Activity, uri: Uri) {
        StandIns.photo(Color.rgb(40, 112, 50), "leaf.jpg")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        StandIns.idle(2_000)
    }

    /** Send on the crop screen. */
    private fun send(activity: Activity) {
        val send = screenOf(activity) as SendMessageFragment
        assertEquals(activity.getString(R.string.send), send.binding.tvContinue.text.toString())
        send.binding.tvContinue.performClick()
    }

    /** The chat back with the photo and the assistant's streamed answer naming the uploaded file. */
    private fun seeTheAnswer(activity: Activity, chat: BotanistChatFragment) {
        idleUntil { "Keep your plant" in StandIns.viewTree(chat.binding.messagesList) }
        StandIns.idle(500)

        assertEquals(chat, screenOf(activity))
        val shown = StandIns.viewTree(chat.binding.messagesList)
        assertTrue(shown, Regex("I looked at your photo \\S+\\.jpg \\(\\d+ bytes\\)").containsMatchIn(shown))
        assertTrue(shown, "You asked: \"${chat.getGreeting()}\"" in shown)
        assertTrue(shownMessages(chat).single { it.image.visibility == View.VISIBLE }.outgoing)
        assertEquals(1, prefs.getInt("KEY_CR_SEND_CHAT_TIME", 0))
    }

    /** The input's camera button opens the chat's camera screen, whose photo library hands a photo to the send screen. */
    private fun photoFromTheCameraScreen(activity: Activity, chat: BotanistChatFragment) {
        chat.binding.layoutInput.getChildAt(1).performClick()
        StandIns.idle(1_000)
        (screenOf(activity) as app.insect.PhotoPickerFragment).binding.ivLibrary.performClick()
        pickPhoto(activity, Uri.fromFile(File(activity.cacheDir, "leaf.jpg")))
        send(activity)
    }

    // The input's gallery button, the system photo picker, the send screen, then the photo goes to the assistant.
    @Test
    fun aPhotoPickedInTheBotanistChatIsSentWithTheGreetingAndAnsweredAboutIt() {
        val (activity, chat) = botanistChat()
        chat.binding.layoutInput.getChildAt(0).performClick()
        StandIns.idle(500)
        Robolectric.setupContentProvider(PickedPhotos::class.java, "picker.photos")
        pickPhoto(activity, Uri.parse("content://picker.photos/leaf.jpg"))
        send(activity)
        seeTheAnswer(activity, chat)
    }

    // By the input's camera button: the chat's camera screen hands its photo to the send screen, then leaves.
    @Test
    fun aPhotoFromTheChatsCameraScreenIsSentAndTheChatShowsTheAnswer() {
        val (activity, chat) = botanistChat()
        photoFromTheCameraScreen(activity, chat)
        seeTheAnswer(activity, chat)
    }

    // Past the free chats (free_chat_times): the photo from the camera screen opens the paywall and isn't sent.
    @Test
    fun pastTheFreeChatsAPhotoFromTheCameraScreenOpensThePaywallInsteadOfGoingOut() {
        prefs.edit().putInt("KEY_CR_SEND_CHAT_TIME", 6).commit()
        val (activity, chat) = botanistChat()
        photoFromTheCameraScreen(activity, chat)
        idleUntil { screenOf(activity) is SubscriptionFragment }
        StandIns.idle(1_000)

        assertEquals(SubscriptionFragment::class.java, screenOf(activity)!!.javaClass)
        assertEquals(0, chat.messagesAdapter.itemCount)
        assertEquals(6, prefs.getInt("KEY_CR_SEND_CHAT_TIME", 0))
    }

    private fun smartAiChat(app: HubScreens, ask: String): InsectChatFragment {
        val chat = app.screen() as InsectChatFragment
        idleUntil { chat.assistantModel.thread != null }
        StandIns.idle(500)
        chat.binding.layoutInput.getInputEditText().setText(ask)
        chat.binding.layoutInput.getChildAt(3).performClick()
        return chat
    }

    // The insect hub's search offers Smart AI; its answer shows and the insect chat's own counter counts the send.
    @Test
    fun smartAiFromTheInsectHubAnswersAndCountsAnInsectChat() {
        val app = HubScreens().apply { start() }
        try {
            app.openHub(R.id.scan_button, "InsectRecentFragment")
            app.click(R.id.iv_search)
            app.click(R.id.iv_botanist)
            val chat = smartAiChat(app, "Do ladybirds bite?")
            idleUntil { "Keep your plant" in StandIns.viewTree(chat.binding.messagesList) }

            assertTrue(StandIns.viewTree(chat.binding.messagesList), "You asked: \"Do ladybirds bite?\", 3 words." in StandIns.viewTree(chat.binding.messagesList))
            assertSides(chat, "Do ladybirds bite?", R.string.smart_ai_name, R.drawable.ic_smart_ai)
            assertEquals(1, prefs.getInt("KEY_CR_INSECT_SEND_CHAT_TIME", 0))
            assertEquals(0, prefs.getInt("KEY_CR_SEND_CHAT_TIME", 0))
        } finally {
            app.close()
        }
    }

    // The mushroom hub's chat answers while free chats remain (its own counter, limit mushroom_free_chat_times),
    // and past the limit the next question opens the paywall instead of going out.
    @Test
    fun smartAiFromTheMushroomHubAnswersThenPastItsFreeChatsOffersTheUpgrade() {
        prefs.edit().putInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", 5).commit()
        val app = HubScreens().apply { start() }
        try {
            app.openHub(R.id.bottom_bar, "MushroomIdentifyFragment")
            app.click(R.id.iv_search)
            val chat = smartAiChat(app, "Is a chanterelle edible?") as app.mushroom.MushroomChatFragment
            idleUntil { "Keep your plant" in StandIns.viewTree(chat.binding.messagesList) }
            assertTrue("You asked: \"Is a chanterelle edible?\"" in StandIns.viewTree(chat.binding.messagesList))
            assertSides(chat, "Is a chanterelle edible?", R.string.smart_ai_name, R.drawable.ic_smart_ai)
            assertEquals(6, prefs.getInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", 0))
            val messages = chat.messagesAdapter.itemCount

            smartAiChat(app, "And a fly agaric?")
            StandIns.idle(1_000)
            assertEquals(SubscriptionFragment::class.java, app.screen().javaClass)
            assertEquals(messages, chat.messagesAdapter.itemCount)
            assertEquals(6, prefs.getInt("KEY_CR_MUSHROOM_SEND_CHAT_TIME", 0))
        } finally {
            app.close()
        }
    }
}
