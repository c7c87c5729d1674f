// Stand-in for Firebase components' LazySet: providers are queued until the set is built, then their values go in.
package components;

import inject.Provider;
import java.util.Set;

public class LazySet {
    public Set<Object> actualSet;
    public final Set<Provider> providers;

    public LazySet(Set<Provider> providers) {
        this.providers = providers;
    }
}
