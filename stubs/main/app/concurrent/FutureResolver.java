// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver under the name the merged app/adapter/MultiAdapter.java implements.
package app.concurrent;

public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
