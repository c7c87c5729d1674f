/*
 * Runs one of three actions as a single-argument callback, chosen by kind: kind 0 centres a tapped
 * item in the camera's function list, kind 1 sends a chat message when the callback is told yes,
 * and any other kind marks a stored reminder as attempted and posts a notification for it. Each
 * branch casts the three constructor values and p1 to its own types, so the creator must pass
 * values that match kind, or a cast throws ClassCastException. The first two branches always
 * return Unit; the reminder branch returns null when no reminder matches the id.
 */
package app.camera

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.chat.BotanistChatFragment
import app.ui.util.capitalize
import app.util.typeLabel
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.custom.ZoomRecyclerLayout
import com.alroren.plantidentifier.R
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmUUID
import notification.ChannelFactory
import kotlin.jvm.internal.Ref

// One callback class for several actions: kind picks the action, the three captured values depend on it.
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * p1 is the only value that changes per call. Depending on kind it is a list position, a
     * yes/no answer or an open write transaction.
     */
    override fun invoke(p1: Any?): Any? {
        // Only 0 and 1 pick fixed actions; every other value, negative ones included, falls
        // through to the reminder branch.
        when (kind) {
            0 -> {
                val fragment = first as CameraFragment
                // The assignment compiles only because ZoomRecyclerLayout is a
                // LinearLayoutManager, and that is the type the snap helper's distance calculation
                // takes.
                val manager: LinearLayoutManager = second as ZoomRecyclerLayout
                val snapHelper = third as LinearSnapHelper
                val position = p1 as Int
                // The selection is passed to the fragment before any scrolling, so it takes effect
                // even when no scroll follows.
                fragment.selectFunction(position)
                // findViewByPosition returns null for a position whose view is not attached, for
                // example one scrolled off screen; then only the selection above happens.
                val view = manager.findViewByPosition(position)
                if (view != null) {
                    // scroll the clicked item to the snap position
                    val distance = snapHelper.calculateDistanceToFinalSnap(manager, view)!!
                    // A zero offset on both axes means the item already sits at the snap point, so
                    // no scroll starts; an offset of (120, 0), for example, smooth-scrolls the
                    // list 120 px sideways.
                    if (distance[0] != 0 || distance[1] != 0) {
                        fragment.binding.rvFunction.smoothScrollBy(distance[0], distance[1])
                    }
                }
                return Unit
            }
            1 -> {
                // second is the message text captured before the question was asked; p1 is the
                // answer.
                val chatFragment = first as BotanistChatFragment
                val text = second as CharSequence
                val submitted = third as Ref.BooleanRef
                val accepted = p1 as Boolean
                if (accepted) {
                    chatFragment.sendMessage(text.toString())
                } else {
                    // BooleanRef is the box Kotlin uses for a captured local var, so this write is
                    // seen by the code that owns the flag.
                    submitted.element = false
                }
                return Unit
            }
            else -> {
                // first holds the reminder id as a UUID string and third a Context. p1 must be a
                // MutableRealm because the branch writes to the stored reminder.
                val uuidString = first as String
                val context = third as Context
                val realm = p1 as MutableRealm
                // Takes the first reminder whose realmId matches; with no match, result stays null
                // and every step below is skipped.
                val reminder = realm.query(RealmReminder::class, "realmId == $0", RealmUUID.from(uuidString)).first().find()
                var result: Any? = null
                if (reminder != null) {
                    Log.d("www", "show noti with reminder " + reminder.realmId)
                    reminder.completeStatus = 0
                    reminder.lastAttemptDate = System.currentTimeMillis()
                    // UpdatePolicy.ALL overwrites the stored object with the same primary key
                    // instead of inserting a second one.
                    realm.copyToRealm(reminder, UpdatePolicy.ALL)
                    Log.d("www", "showNotification 111")
                    // The channel id is the current time in milliseconds as text, so each call
                    // asks for a fresh channel id rather than reusing one.
                    val channelId = System.currentTimeMillis().toString()
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Notification channels exist only from API 26. Below that, the builder
                    // ignores the channel id and the PRIORITY_HIGH set later decides how the
                    // notification is shown.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ChannelFactory.prepare()
                        manager.createNotificationChannel(ChannelFactory.create(channelId))
                    }
                    // Tapping opens the app's launch activity. FLAG_IMMUTABLE is required for
                    // PendingIntents when targeting Android 12 or newer.
                    val activity = PendingIntent.getActivity(
                        context, 0,
                        context.packageManager.getLaunchIntentForPackage(context.packageName),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    // The type is matched against RemindType ordinals four times: for text,
                    // picture, title and icon. Any value that is not Misting, Fertilizing or
                    // Rotating gets the watering resources. For example, Rotating.ordinal gives
                    // the text rotating_noti_mess, a space and rotating_desc_char, the picture
                    // rotating_noti_big and the icon ic_mini_rotating.
                    val messageType = reminder.type
                    val messageBuilder = StringBuilder().append(
                        ContextCompat.getString(
                            context,
                            when {
                                messageType == RemindType.Misting.ordinal -> R.string.misting_noti_mess
                                messageType == RemindType.Fertilizing.ordinal -> R.string.fertilizing_noti_mess
                                messageType == RemindType.Rotating.ordinal -> R.string.rotating_noti_mess
                                else -> R.string.watering_noti_mess
                            }
                        )
                    ).append(' ')
                    val descType = reminder.type
                    val message = messageBuilder.append(
                        ContextCompat.getString(
                            context,
                            when {
                                descType == RemindType.Misting.ordinal -> R.string.misting_desc_char
                                descType == RemindType.Fertilizing.ordinal -> R.string.fertilizing_desc_char
                                descType == RemindType.Rotating.ordinal -> R.string.rotating_desc_char
                                else -> R.string.watering_desc_char
                            }
                        )
                    ).toString()
                    var bitmap: Bitmap? = null
                    try {
                        val resources: Resources = context.resources
                        val pictureType = reminder.type
                        bitmap = BitmapFactory.decodeResource(
                            resources,
                            when {
                                pictureType == RemindType.Rotating.ordinal -> R.drawable.rotating_noti_big
                                pictureType == RemindType.Fertilizing.ordinal -> R.drawable.fertilizing_noti_big
                                pictureType == RemindType.Misting.ordinal -> R.drawable.misting_noti_big
                                else -> R.drawable.watering_noti_big
                            }
                        )
                    } catch (e: Exception) {
                        // the notification is shown without a big picture
                    }
                    val builder = NotificationCompat.Builder(context, channelId)
                    // VISIBILITY_PUBLIC shows the full content on a secure lock screen.
                    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    // The title is built as plantName, ": ", the capitalized type label, a space
                    // and the type's title suffix. getOrElse turns an ordinal outside
                    // RemindType.entries into Watering, so an unknown type cannot throw here.
                    val title = StringBuilder().append(reminder.plantName).append(": ")
                        .append(context.typeLabel(RemindType.entries.getOrElse(reminder.type) { RemindType.Watering }).capitalize()).append(' ')
                    val titleType = reminder.type
                    builder.setContentTitle(
                        title.append(
                            ContextCompat.getString(
                                context,
                                when {
                                    titleType == RemindType.Misting.ordinal -> R.string.misting_title_char
                                    titleType == RemindType.Fertilizing.ordinal -> R.string.fertilizing_title_char
                                    titleType == RemindType.Rotating.ordinal -> R.string.rotating_title_char
                                    else -> R.string.watering_title_char
                                }
                            )
                        ).toString()
                    )
                    builder.setContentIntent(activity)
                    builder.setContentText(message)
                    // DEFAULT_ALL also sets FLAG_SHOW_LIGHTS.
                    builder.setDefaults(Notification.DEFAULT_ALL)
                    // Auto-cancel removes the notification once the user taps it.
                    builder.setAutoCancel(true)
                    val iconType = reminder.type
                    builder.setSmallIcon(when {
                        iconType == RemindType.Misting.ordinal -> R.drawable.ic_mini_misting
                        iconType == RemindType.Fertilizing.ordinal -> R.drawable.ic_mini_fertilizing
                        iconType == RemindType.Rotating.ordinal -> R.drawable.ic_mini_rotating
                        else -> R.drawable.ic_mini_watering
                    })
                    val style = NotificationCompat.BigPictureStyle()
                    // bitmap is null here when decoding failed.
                    style.bigPicture(bitmap)
                    style.setSummaryText(message)
                    builder.setStyle(style)
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    val notification = builder.build()
                    // toInt keeps the low 32 bits of the millisecond time, so notifications posted
                    // in different milliseconds get different ids and do not replace each other.
                    manager.notify(System.currentTimeMillis().toInt(), notification)
                    result = Unit
                }
                // Unit when a reminder was found and notified, null otherwise.
                return result
            }
        }
    }
}
