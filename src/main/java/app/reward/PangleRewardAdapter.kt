/*
 * Implements many unrelated callback interfaces in one class, and each callback casts the shared
 * `target` to the type it expects and acts on that object. The Pangle rewarded-ad callbacks pass
 * clicks, dismissal, showing and rewards to the target's `g` field when it is set, while the
 * reward-failure callback only logs. The other callbacks serialize a value through a writer, open
 * a file channel, record a loaded item in a map, swap an insets callback, map supertypes or finish
 * a task. A callback called with a target of another type fails with ClassCastException, so the
 * `target` given decides which callbacks work.
 */
package app.reward

import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View

import bh.r_2

import app.reward.n_2

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import p1.h2_2
import p1.w_2

import ri.y_2

public class PangleRewardAdapter(val `target`: Any, val type: Int) : PAGRewardedAdInteractionListener, w_2, SuccessContinuation<Void?, Boolean>, df.b_2, OnUserEarnedRewardListener, qc.b_2, zi.a, org.chromium.net.c_2 {

    // Type 14 starts with an empty map, every other type with an empty set.
    public constructor(type: Int) : this(if (type != 14) LinkedHashSet<Any?>() else LinkedHashMap<Any?, Any?>(), type)

    public override fun a(t: Any): Iterable<Any> {
        val owner = `target` as r_2
        val descriptor = t as ch.f_2

        // Maps every supertype that resolves to a class descriptor, falling back to the descriptor itself.
        return descriptor.e().c().mapNotNull { supertype: y_2 ->
            val classDescriptor = supertype.w0().b()?.a() as? ch.f_2
            classDescriptor?.let { owner.f(it) ?: it }
        }
    }
    /**
     * Type 8 returns the `a` field of the input; every other type treats the input as a list,
     * giving a fixed value for an empty list and wrapping the list otherwise.
     */
    public override fun apply(t: Any): Any = when (type) {
       8 -> (t as nc.a).a
       else -> {
           val list = t as List<*>
           if (list.isEmpty()) hf.l_2.b else af.b_2.e(nc.a(list))
       }
    }
    /**
     * Any IOException is swallowed and the text written so far is returned, which may be partial
     * or empty.
     */
    public fun serialize(value: Any): String {
       val writer = StringWriter()
       try {
           writeTo(writer, value)
       } catch (ignore: IOException) {
       }
       return writer.toString()
    }
    /**
     * Builds a context over the writer from the target's four settings, writes the value, then
     * calls `j` and flushes the context's `b` so buffered output is pushed out before returning.
     */
    @Throws(IOException::class)
    public fun writeTo(writer: Writer, value: Any) {
       (`target` as nb.d_2).run{
           val context = nb.e_2(writer, a, b, c, d)
           context.h(value)
           context.j()
           context.b.flush()
       }
    }
    @Throws(IOException::class)
    public override fun getChannel(): FileChannel {
        // A stat size of -1 means the descriptor is not a regular file, such as a pipe or socket;
        // it is closed before throwing so it isn't left open.
        if ((`target` as ParcelFileDescriptor).getStatSize() == -1L) {
            (`target` as ParcelFileDescriptor).close()
            throw IllegalArgumentException("Not a file: " + (`target` as ParcelFileDescriptor))
        }
        // AutoCloseInputStream takes ownership of the descriptor and closes it when the stream is
        // closed, so callers must not close the descriptor themselves.
        return ParcelFileDescriptor.AutoCloseInputStream(`target` as ParcelFileDescriptor).getChannel()
    }
    public override fun onAdClicked(): Unit{
       (`target` as n_2).let{ 
          if (it.g != null) {
               it.g.reportAdClicked()
          }
       }
    }
    public override fun onAdDismissed(): Unit{
       (`target` as n_2).let{ 
          if (it.g != null) {
               it.g.onAdClosed()
          }
       }
    }
    /**
     * Stores the loaded item in the map held by `f`, keyed by the `a` of `d`, replacing any entry
     * already under that key.
     */
    public override fun onAdLoaded(): Unit {
        (`target` as m1.a).run {
            ((f as sc.a).b as MutableMap<Any?, Any?>)[(d as qc.c_2).a] = c as zc.c_2
        }
    }
    /**
     * Reports opening before the impression, and skips both when no listener is set.
     */
    public override fun onAdShowed(): Unit{
       (`target` as n_2).let{ 
          if (it.g != null) {
               it.g.onAdOpened()
               it.g!!.reportAdImpression()
          }
       }
    }
    public override fun onUserEarnedReward(rewardItem: RewardItem): Unit {
        (`target` as tc.i_2).d.onUserEarnedReward()
    }
    public override fun onUserEarnedRewardFail(code: Int, message: String?): Unit{
        // Only logs the failure; no listener is notified.
        val adError: AdError = com.bumptech.glide.c_2.l(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }
    public override fun t(view: View, insets: h2_2): h2_2 {
        (`target` as e9.g_2).run{
            // Replaces the previous insets callback on the sheet behavior with one for the new insets.
            o?.let { h.W.remove(it) }
            // Removing the old callback first stops it staying registered beside the new one, and
            // the contains check stops the new one being added twice.
            o = e9.f_2(k, insets)
            o.e(getWindow())
            h.W.run {
                val callback = o
                if(!contains(callback)){
                    add(callback)
                }
            }
        }
        // Returns the insets unchanged, so none of them are consumed here.
        return insets
    }
    /**
     * Ignores the finished task's value and completes at once with true.
     */
    public override fun then(task: Void?): Task<Boolean> = Tasks.forResult(true)
    public override fun onUserEarnedReward(rewardItem: PAGRewardItem): Unit{
       // The reward object wraps this adapter and the Pangle item, and it is created even when no
       // listener is set.
       val reward = b4.g_2(27, this, rewardItem)
       (`target` as n_2).let{ 
          if (it.g != null) {
               it.g.onUserEarnedReward(reward)
          }
       }
    }
}
