// Stand-in for a merged library callback interface that app/adapter/MultiAdapter.java declares; it calls no member of it.
package app.support;

public interface SupportCallback {
}
