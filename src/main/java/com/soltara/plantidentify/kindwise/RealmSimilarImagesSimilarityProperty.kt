/*
 * Reads and writes the nullable Double similarity of a RealmSimilarImages through untyped
 * arguments.
 */
package com.soltara.plantidentify.kindwise

import kotlin.jvm.internal.q_2

/**
 * Mutable property reference to [RealmSimilarImages.similarity].
 */
internal object RealmSimilarImagesSimilarityProperty :
    q_2(
        RealmSimilarImages::class.java,
        "similarity",
        "getSimilarity()Ljava/lang/Double;",
    ) {
    override fun get(receiver: Any?): Double? = (receiver as RealmSimilarImages).similarity

    /**
     * An Int such as 1 fails the cast and throws; 1.0 or null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSimilarImages).similarity = value as Double?
    }
}
