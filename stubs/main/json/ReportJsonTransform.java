// Stand-in for Crashlytics' report JSON transform as the merged app/ads/ConfigEventHandler.java calls it: its
// encoder, and readers of a report's parts, each read here as a map of the object's fields (nested objects as maps,
// arrays as lists).
package json;

import android.util.JsonReader;
import android.util.JsonToken;

import encoding.JsonEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJsonTransform {
    public static final JsonEncoder encoder = new JsonEncoder();

    private ReportJsonTransform() {
    }

    public static Object readItem(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readEntry(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object readRecord(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    private static Object readValue(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            Map<String, Object> fields = new LinkedHashMap<>();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                fields.put(jsonReader.nextName(), readValue(jsonReader));
            }
            jsonReader.endObject();
            return fields;
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            List<Object> items = new ArrayList<>();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                items.add(readValue(jsonReader));
            }
            jsonReader.endArray();
            return items;
        }
        if (token == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean();
        }
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Numbers come back here as strings, since JsonReader.nextString also accepts number
        // tokens; Crashlytics' own transform reads such fields with nextInt or nextLong into typed
        // report objects rather than maps.
        return jsonReader.nextString();
    }
}
