/*
 * Reads and writes the String url on a RealmMushroomSearchDetails passed as Any?; both methods
 * throw for another receiver type.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

internal object UrlField : q_2(RealmMushroomSearchDetails::class.java, "url", "getUrl()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMushroomSearchDetails).url
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMushroomSearchDetails).url = value as String
    }
}
