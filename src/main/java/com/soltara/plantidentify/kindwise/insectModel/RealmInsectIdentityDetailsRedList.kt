/*
 * Gets and sets the redList string on a RealmInsectIdentityDetails, casting the receiver first.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsRedList : q_2(RealmInsectIdentityDetails::class.java, "redList", "getRedList()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).redList
    }

    /**
     * Only a non-null String passes this cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).redList = value as String
    }
}
