// Stand-in for androidx.webkit's boundary interface WebMessageBoundaryInterface as the merged app/adapter/MultiAdapter.java uses it. The served
// interface can't be used: app/adapter/MultiAdapter.java overrides onPostMessage with a `throws JSONException` that it doesn't declare.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
