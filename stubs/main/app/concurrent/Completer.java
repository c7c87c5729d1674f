// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under the name the merged app/adapter/MultiAdapter.java attaches
// (the future chain keeps it; nothing here completes it).
package app.concurrent;

public final class Completer {
}
