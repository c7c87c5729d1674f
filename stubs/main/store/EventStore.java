// Stand-in for Firebase transport's SQLite event store as the merged app/ads/ConfigEventHandler.java uses it: the
// events' encoding, and a cursor read that always closes the cursor.
package store;

import android.database.Cursor;

import transport.EventEncoding;

public final class EventStore {
    public static final EventEncoding encoding = new EventEncoding("proto");

    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
