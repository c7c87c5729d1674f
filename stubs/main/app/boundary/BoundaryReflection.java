// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil under the name the merged app/adapter/MultiAdapter.java calls: it views
// a WebView object's invocation handler as a boundary interface, through a dynamic proxy.
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
