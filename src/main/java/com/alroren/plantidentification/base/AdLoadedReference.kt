/*
 * Wraps a bound function reference as a one-argument function that passes the loaded NativeAd to
 * onAdLoaded on its receiver; any receiver other than a BaseFragment throws ClassCastException.
 */
package com.alroren.plantidentification.base

import com.google.android.gms.ads.nativead.NativeAd

import kotlin.jvm.internal.FunctionReferenceImpl

class AdLoadedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<NativeAd, Any?> {
    override fun invoke(p0: NativeAd): Any? =
        (receiver as BaseFragment<*>).onAdLoaded(p0)
}
