// Stand-in for androidx.webkit's boundary interface WebMessageListenerBoundaryInterface as the merged app/adapter/MultiAdapter.java uses it. The served
// interface can't be used: app/adapter/MultiAdapter.java overrides onPostMessage with a `throws JSONException` that it doesn't declare.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.json.JSONException;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) throws JSONException;

    String[] getSupportedFeatures();
}
