// Stand-in for an AppLovin SDK internal under its obfuscated name (q1_2 and its nested a), as the merged
// dispatcher DispatchRunnable2 reaches it: d(a, enabled) sets the flag it holds. No ad is served.
package com.applovin.impl

class q1_2 {
    class a {
        var enabled = false

        companion object {
            @JvmStatic
            fun d(target: a, enabled: Boolean) {
                target.enabled = enabled
            }
        }
    }
}
