// Stand-in for Firebase transport's PriorityMapping.valueOf (the stored number of a priority) under the name the
// merged app/ads/ConfigEventHandler.java calls.
package priority;

import datatransport.Priority;

public final class Priorities {
    private Priorities() {
    }

    public static Priority fromValue(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
