// Stand-in for getPtr$cinterop_release(), the JVM name of Realm's internal getter LongPointerWrapper.ptr
// (cinterop-jvm), which the inlined Realm setters of this package call: an extension here, visible to this package
// only, hands on to the getter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.reminder

import io.realm.kotlin.internal.interop.LongPointerWrapper

@Suppress("FunctionName")
internal fun LongPointerWrapper<*>.`getPtr$cinterop_release`(): Long = ptr
