// Stand-in for CameraX's FutureChain (a future that takes one completer) under the name the merged app/adapter/MultiAdapter.java fills.
package app.futures;

import app.concurrent.Completer;

public final class ChainedFuture {
    public Completer completer;
}
