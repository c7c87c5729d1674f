// Stand-in for Kotlin's string concatenation helper (Intrinsics.stringPlus) under the name the merged
// app/ads/ConfigEventHandler.java calls.
package util;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static String concat(String text, Object other) {
        return text + other;
    }
}
