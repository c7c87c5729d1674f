// Stand-in for a merged library's event callback under the name app/ads/ConfigEventHandler.java implements.
package events;

public interface EventCallback {
    void onEvent(AppEvent event);
}
