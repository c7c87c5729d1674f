// Stand-in for Firebase components' OptionalProvider: a provider that is set once; a handler waiting for it is told
// when it is. Its fields are the ones the merged provide() code reads and writes.
package components;

import inject.Provider;

public class OptionalProvider implements Provider {
    public static final Provider NOOP_PROVIDER = () -> null;

    public interface DeferredHandler {
        void handle(Provider provider);
    }

    public DeferredHandler handler;
    public Provider delegate;

    public OptionalProvider(DeferredHandler handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
