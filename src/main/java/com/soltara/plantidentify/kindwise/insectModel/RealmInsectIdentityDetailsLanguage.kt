/*
 * Gets and sets the language string of a RealmInsectIdentityDetails through casts of the receiver
 * and value.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsLanguage : q_2(RealmInsectIdentityDetails::class.java, "language", "getLanguage()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).language
    }

    /**
     * Null or non-String values throw at the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).language = value as String
    }
}
