// Stand-in for CameraX's unreachable-code check (Preconditions) under the name the merged app/adapter/MultiAdapter.java calls.
package app.base;

public final class Assertions {
    private Assertions() {
    }

    public static void unreachable(Object state) {
        throw new IllegalStateException("Unreachable: " + state);
    }
}
