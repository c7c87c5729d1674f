// Stand-in for Google's Pangle mediation adapter (com.google.ads.mediation:pangle, not served without the Pangle
// SDK): its log tag.
package com.google.ads.mediation.pangle

class PangleMediationAdapter {
    companion object {
        const val TAG = "PangleMediationAdapter"
    }
}
