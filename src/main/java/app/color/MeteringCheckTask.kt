/*
 * Recomputes the holder's first value. If extra holds a CameraAttachCheck, it waits for a future
 * built from a new CameraAttachCheck to report whether metering repeating is attached. When the
 * answer is true, it runs a ChatFragment built from the session settings and params on the owner's
 * executor. Interruption or a failed future is rethrown as RuntimeException.
 */
package app.color

import core.RepeatingCheck
import core.SessionSettings
import holder.ValueHolder

import java.util.concurrent.ExecutionException

class MeteringCheckTask(val state: ValueHolder) : RepeatingCheck {
    override fun checkMeteringRepeating() {
        state.first = state.compute()
        val meteringRepeating = state.extra as CameraAttachCheck?
        if (meteringRepeating == null) {
            return
        }
        val afConverge = meteringRepeating.fragment
        val result = try {
            kotlin.jvm.internal.j_2.f(CameraAttachCheck(afConverge)).delegate.get() as Boolean
        } catch (e: InterruptedException) {
            throw RuntimeException("Unable to check if MeteringRepeating is attached.", e)
        } catch (e: ExecutionException) {
            throw RuntimeException("Unable to check if MeteringRepeating is attached.", e)
        }
        if (result) {
            val config = afConverge.session
            val settings = config.first as SessionSettings
            val params = config.second as SessionParams
            val key = IdentifyFragment.keyOf(config)
            val k1 = ChatFragment(afConverge, key, settings, params, 0)
            afConverge.executor.execute(k1)
        }
    }
}
