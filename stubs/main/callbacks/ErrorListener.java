// Stand-in for a merged library's error callback under the name app/ads/ConfigEventHandler.java implements.
package callbacks;

public interface ErrorListener {
    void onError(Exception exception);
}
