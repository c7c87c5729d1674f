// Stand-in for the IronSource / LevelPlay mediation SDK's entry point: the consent the app hands on is logged.
package com.ironsource.mediationsdk;

import android.util.Log;

public final class IronSource {
    public static void setConsent(boolean consent) {
        Log.i("IronSource", "consent " + consent);
    }
}
