// Stand-in for androidx.lifecycle's MutableLiveData under its obfuscated name, as the merged CameraX code
// (app/color/DelegatingRunnable.kt kind 3) calls it: i is removeObserver, f is observeForever.
package androidx.lifecycle

class g0_2<T> : MutableLiveData<T>() {
    fun i(observer: Observer<in T>) = removeObserver(observer)

    fun f(observer: Observer<in T>?) = observeForever(observer!!)
}
