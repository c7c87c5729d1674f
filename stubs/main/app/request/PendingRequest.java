// Stand-in for the pending request that the merged app/adapter/MultiAdapter.java creates from a source and a store handle.
package app.request;

import app.store.StoreHandle;

public final class PendingRequest {
    public final RequestSource source;
    public final StoreHandle storeHandle;

    public PendingRequest(RequestSource source, StoreHandle storeHandle) {
        this.source = source;
        this.storeHandle = storeHandle;
    }
}
