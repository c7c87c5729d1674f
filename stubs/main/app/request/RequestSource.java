// Stand-in for the request source that the merged app/adapter/MultiAdapter.java pairs with a store handle (Glide request internals).
package app.request;

public class RequestSource {
}
