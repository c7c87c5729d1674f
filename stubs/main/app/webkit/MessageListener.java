// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener under the name the merged app/adapter/MultiAdapter.java calls.
package app.webkit;

import android.net.Uri;
import android.webkit.WebView;

import app.webkit.internal.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView view, Message message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
