// Stand-in for an AppLovin SDK internal under its obfuscated name, as the merged dispatcher DispatchRunnable2
// reaches it: n(target, enabled) sets the flag it holds. No ad is served.
package com.applovin.impl

class sg_2 {
    var enabled = false

    companion object {
        @JvmStatic
        fun n(target: sg_2, enabled: Boolean) {
            target.enabled = enabled
        }
    }
}
