/*
 * Wraps a bound function reference as a no-argument function that calls onAdFailedToLoad on its
 * receiver, which must be a BaseFragment.
 */
package com.alroren.plantidentification.base

import kotlin.jvm.internal.FunctionReferenceImpl

class AdFailedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? =
        (receiver as BaseFragment<*>).onAdFailedToLoad()
}
