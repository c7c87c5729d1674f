// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (the peer of a reply handler) under the name the merged
// app/adapter/MultiAdapter.java reads.
package app.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
