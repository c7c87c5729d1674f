package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmCharacteristic.hymeniumType.
public object RealmCharacteristicHymeniumTypeField :
    q_2(
        RealmCharacteristic::class.java,
        "hymeniumType",
        "getHymeniumType()Ljava/lang/String;",
    ) {
    /**
     * A null obj or one that is not a RealmCharacteristic fails the cast and throws.
     */
    public override operator fun `get`(obj: Any?): Any? = (obj as RealmCharacteristic).hymeniumType

    /**
     * The value must be a String. Null or any other type fails the cast before the field is
     * written.
     */
    public override fun `set`(obj: Any?, value: Any?) {
        (obj as RealmCharacteristic).hymeniumType = value as String
    }
}
