package app.logging

import android.content.Context
import android.content.Intent
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.ktor.utils.io.ByteReadChannel

/**
 * Static helpers the screens share: sharing a result as plain text (the same ACTION_SEND chooser as sharing the
 * app from Settings), the comparisons of the sort orders, and a byte body as a ktor channel.
 */
object ShareUtils {
    /** Shares the record's name and its link (when it has one) with the app's name as subject; without a record nothing is shared. */
    @JvmStatic
    fun shareRecord(context: Context, record: RealmPlanifyRecord?) {
        val name = record?.getRecordName(true) ?: return
        try {
            val message = Intent(Intent.ACTION_SEND)
            message.type = "text/plain"
            message.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            message.putExtra(Intent.EXTRA_TEXT, listOfNotNull(name, record?.getShareableUrl()).joinToString("\n"))
            context.startActivity(Intent.createChooser(message, context.getString(R.string.share)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun share(context: Context, record: RealmPlanifyRecord?) = shareRecord(context, record)

    @JvmStatic
    fun shareResult(context: Context, record: RealmPlanifyRecord?) = shareRecord(context, record)

    /** Null first, then the natural order. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int = kotlin.comparisons.compareValues(first, second)

    @JvmStatic
    fun compareStrings(first: String?, second: String?): Int = compareValues(first, second)

    @JvmStatic
    fun toChannel(bytes: ByteArray): ByteReadChannel = ByteReadChannel(bytes)
}
