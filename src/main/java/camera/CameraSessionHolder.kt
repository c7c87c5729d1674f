/*
 * Holds the state of one camera capture session and opens new sessions only after earlier ones are
 * ready. At construction, the quirk check decides how the future field is made. With the quirk
 * present, the future comes from a call that takes this holder. Without it, the future is already
 * complete with a null value. The callback is built with a reference to this holder. The
 * companion's createSession gathers an opening blocker from each listed session, waits for all of
 * them, and then runs the open function.
 */
package camera

import android.hardware.camera2.CameraDevice

import com.ironsource.vu

import compat.SessionConfigCompat

import executors.CameraExecutors

import futures.FutureChain
import futures.Futures
import futures.ListFuture

import java.util.ArrayList

import kotlin.jvm.internal.j_2

import quirks.Quirks

import session.CameraSessionCallback
import session.OpenSessionFunction
import session.SessionOpener
import session.SynchronizedSession

import workaround.SessionQuirk

class CameraSessionHolder(cameraQuirks: Quirks) {
    @JvmField
    var pendingResult: Any? = null
    @JvmField
    var closed = false
    @JvmField
    val lock = Any()
    @JvmField
    val callback: Any = CameraSessionCallback(this)
    /**
     * True only when the quirk set contains SessionQuirk. This decides which branch builds the
     * future below.
     */
    @JvmField
    val hasCamera2: Boolean = cameraQuirks.contains(SessionQuirk::class.java)

    @JvmField
    val future: Any? = if (hasCamera2) {
        j_2.f(vu(this, 5))
    } else {
        Futures.immediateFuture(null)
    }

    companion object{
        @JvmStatic
        fun createSession(
            device: CameraDevice,
            opener: SessionOpener,
            config: SessionConfigCompat,
            inputList: List<*>,
            configList: ArrayList<SynchronizedSession>
        ): FutureChain {
            // Wait for every session that is still opening before opening the new one
            val blockers = ArrayList<Any?>()
            // Each synchronized session in configList adds its opening blocker, so the new session
            // waits on all of them.
            for (item in configList) {
                blockers.add(item.openingBlocker())
            }
            // The blockers are copied into a fresh list and joined into one combined future that
            // completes when they do.
            val chain = FutureChain.from(
                ListFuture(ArrayList(blockers), false, CameraExecutors.directExecutor())
            )
            val openFunction = OpenSessionFunction(opener, device, config, inputList)
            val executor = CameraExecutors.directExecutor()
            // The open function runs only after the combined future completes. Its own future is
            // flattened into the returned chain.
            return Futures.transformAsync(chain, openFunction, executor)
        }
    }
}
