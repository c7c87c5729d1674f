// Stand-in for a merged library listener interface that app/adapter/MultiAdapter.java declares; it calls no member of it.
package app.support;

public interface SupportListener {
}
