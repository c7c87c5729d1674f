// Stand-in for the store handle that the merged app/adapter/MultiAdapter.java hands to a pending request.
package app.store;

public class StoreHandle {
}
