// Stand-in for Crashlytics' report JSON parser of one object under the name the merged
// app/ads/ConfigEventHandler.java implements.
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonObjectParser {
    Object parse(JsonReader jsonReader) throws IOException;
}
