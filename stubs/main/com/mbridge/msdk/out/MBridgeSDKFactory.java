// Stand-in for the Mintegral SDK's entry point (com.mbridge.msdk): the consent status the app hands on is logged.
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.Log;

public final class MBridgeSDKFactory {
    public static final class MBridgeSDK {
        public void setConsentStatus(Context context, int status) {
            Log.i("Mintegral", "consent status " + status);
        }
    }

    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() { return SDK; }
}
