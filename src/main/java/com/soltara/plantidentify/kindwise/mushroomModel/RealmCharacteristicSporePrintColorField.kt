package com.soltara.plantidentify.kindwise.mushroomModel

import kotlin.jvm.internal.q_2

// Mutable property reference to RealmCharacteristic.sporePrintColor.
public object RealmCharacteristicSporePrintColorField :
    q_2(
        RealmCharacteristic::class.java,
        "sporePrintColor",
        "getSporePrintColor()Ljava/lang/String;",
    ) {
    /**
     * A null obj or one that is not a RealmCharacteristic fails the cast and throws.
     */
    public override operator fun `get`(obj: Any?): Any? = (obj as RealmCharacteristic).sporePrintColor

    /**
     * The value must be a String. Null or any other type fails the cast before the field is
     * written.
     */
    public override fun `set`(obj: Any?, value: Any?) {
        (obj as RealmCharacteristic).sporePrintColor = value as String
    }
}
