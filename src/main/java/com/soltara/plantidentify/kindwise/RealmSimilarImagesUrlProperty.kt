/*
 * Gives untyped get and set access to the url of a RealmSimilarImages by casting the receiver and
 * the value.
 */
package com.soltara.plantidentify.kindwise

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference to [RealmSimilarImages.url].
 */
internal object RealmSimilarImagesUrlProperty :
    q_2(
        RealmSimilarImages::class.java,
        "url",
        "getUrl()Ljava/lang/String;",
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmSimilarImages).url

    /**
     * Any value that is not a String and not null throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSimilarImages).url = value as String?
    }
}
