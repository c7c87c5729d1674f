// Stand-in for androidx.webkit's boundary interface IsomorphicObjectBoundaryInterface as the merged app/adapter/MultiAdapter.java uses it. The served
// interface can't be used: app/adapter/MultiAdapter.java overrides onPostMessage with a `throws JSONException` that it doesn't declare.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creator);
}
