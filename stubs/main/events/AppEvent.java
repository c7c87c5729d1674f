// Stand-in for a merged library's event type (the payload of events.EventCallback; none is sent here).
package events;

public final class AppEvent {
}
