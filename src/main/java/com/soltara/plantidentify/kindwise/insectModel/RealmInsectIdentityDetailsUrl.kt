/*
 * Gets and sets the url string on a RealmInsectIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsUrl : q_2(RealmInsectIdentityDetails::class.java, "url", "getUrl()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).url
    }

    /**
     * A null value throws at the non-null String cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).url = value as String
    }
}
