// Stand-in for Unity Ads' metadata (com.unity3d.ads:unity-ads): committed values (the GDPR consent) are logged.
package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> pending = new HashMap<>();

    public MetaData(Context context) {}

    public boolean set(String key, Object value) {
        pending.put(key, value);
        return true;
    }

    public void commit() {
        Log.i("UnityAds", "metadata " + pending);
    }
}
