// Stand-in for Firebase transport's Encoding (the name of an event payload's encoding).
package transport;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
