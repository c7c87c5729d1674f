/*
 * Gets and sets the dangerDescription string of a RealmInsectIdentityDetails through casts of the
 * receiver and value.
 */
package com.soltara.plantidentify.kindwise.insectModel

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsDangerDescription : q_2(RealmInsectIdentityDetails::class.java, "dangerDescription", "getDangerDescription()Ljava/lang/String;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).dangerDescription
    }

    /**
     * Casting to non-null String makes a null value throw instead of clearing the field.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).dangerDescription = value as String
    }
}
