// Stand-in for Crashlytics' JSON object parser (reads one value from a JsonReader) under the name the merged
// app/ads/ConfigEventHandler.java implements.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueParser {
    Object parse(JsonReader jsonReader) throws IOException;
}
