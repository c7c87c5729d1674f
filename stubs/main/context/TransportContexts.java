// Stand-in for Firebase transport's TransportContext.builder() under the name the merged
// app/ads/ConfigEventHandler.java calls.
package context;

import builder.FieldBuilder;

public final class TransportContexts {
    private TransportContexts() {
    }

    public static FieldBuilder builder() {
        return new FieldBuilder();
    }
}
