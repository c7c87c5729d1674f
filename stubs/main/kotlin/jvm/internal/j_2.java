// Stand-in for the obfuscated R8-merged static holder kotlin.jvm.internal.j_2: f is CallbackToFutureAdapter.getFuture
// (androidx.concurrent), g is the lifecycleScope of a LifecycleOwner (androidx.lifecycle), d is the linear
// interpolation of two ints (rounded to the nearest). Java, so that no Kotlin source declares a kotlin.* package.
package kotlin.jvm.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import futures.CompleterFuture;

public final class j_2 {
    private j_2() {
    }

    public static CompleterFuture f(CallbackToFutureAdapter.Resolver<Object> resolver) {
        return new CompleterFuture(CallbackToFutureAdapter.getFuture(resolver));
    }

    public static int d(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
