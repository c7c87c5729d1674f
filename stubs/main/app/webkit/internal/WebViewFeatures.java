// Stand-in for androidx.webkit's WebViewFeatureInternal under the name the merged app/adapter/MultiAdapter.java asks: no WebView provider
// is loaded here, so no provider feature is supported.
package app.webkit.internal;

public final class WebViewFeatures {
    public static final Feature MESSAGE_ARRAY_BUFFER = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    private WebViewFeatures() {
    }

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupportedByWebView() {
            return false;
        }
    }
}
