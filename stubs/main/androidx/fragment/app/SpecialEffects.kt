// Stand-ins for androidx.fragment's special-effects internals under their obfuscated names, as the merged
// dispatcher app/preview/DispatchRunnable.kt (kind 3) completes a transition: t1_2 an operation, g_2 a special
// effect's info whose a() marks it complete, h_2 a transition's info.
package androidx.fragment.app

class t1_2

open class g_2 {
    var completed = false
        private set

    fun a() {
        completed = true
    }
}

class h_2 : g_2()
