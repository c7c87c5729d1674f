// Stand-in for Realm's internal member LongPointerWrapper.ptr (cinterop-jvm), which the inlined Realm setters of this
// package read without suppressing its visibility: an extension here, visible to this package only, hands it on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper

internal val LongPointerWrapper<*>.ptr: Long get() = this.ptr
