package com.soltara.plantidentify.kindwise

import cg.h_2
import z.d_2

/**
 * Adds the elements in list order without converting them; an empty list gives an empty result.
 */
fun <T> List<T>.toRealmList(): h_2<T> {
    val result = d_2.C0<T>()
    forEach {
        result.add(it)
    }
    return result
}
