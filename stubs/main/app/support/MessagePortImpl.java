// Stand-in for androidx.webkit's WebMessagePortImpl (a message port over the WebView's invocation handler) under
// the name the merged app/adapter/MultiAdapter.java builds.
package app.support;

import java.lang.reflect.InvocationHandler;

public final class MessagePortImpl {
    public final InvocationHandler handler;

    public MessagePortImpl(InvocationHandler handler) {
        this.handler = handler;
    }
}
