// Stand-in for CameraX's Quirks (a device's workarounds, found by class) under the name the merged app/adapter/MultiAdapter.java reads.
package app.quirks;

import java.util.ArrayList;
import java.util.List;

public final class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public Object getQuirk(Class<?> type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return quirk;
            }
        }
        return null;
    }
}
