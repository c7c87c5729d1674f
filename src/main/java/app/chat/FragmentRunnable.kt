/*
 * Performs one of three posted home-screen steps chosen by caseIndex, each skipped when the
 * fragment is no longer added.
 */
package app.chat

import android.view.animation.AnimationUtils
import app.util.ToastUtils.show as toast
import com.alroren.plantidentifier.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentRunnable(
    private val owner: HomeFragment,
    private val caseIndex: Int,
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                if (!owner.isAdded) return
                val ctx = owner.context ?: return
                // The time is formatted once, as HH:mm in the default locale; the inner runnable
                // only applies it, after checking again that the fragment is added, since the view
                // may be gone by the time the post runs.
                val currentTime = System.currentTimeMillis()
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val dateString = sdf.format(Date(currentTime))
                val timeRunnable = object : Runnable {
                    override fun run() {
                        if (!owner.isAdded || owner.binding == null) return
                        val adjusted = FormatUtils.adjustText(ctx, dateString)
                        owner.binding.titleText.text = adjusted
                    }
                }
                owner.binding.titleText.post(timeRunnable)
            }
            1 -> {
                if (!owner.isAdded) return
                // Plays anim_zoom on the ad container.
                val anim = AnimationUtils.loadAnimation(owner.context, R.anim.anim_zoom)
                owner.binding.adContainer.startAnimation(anim)
            }
            else -> {
                // The third case shows the added_db toast only while the fragment is attached.
                if (owner.isAdded) {
                    toast(owner, R.string.added_db)
                }
            }
        }
    }
}

/** The home screen's posted steps under the name HomeFragment uses. */
typealias HomeRunnable = FragmentRunnable
