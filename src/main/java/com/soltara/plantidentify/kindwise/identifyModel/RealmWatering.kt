package com.soltara.plantidentify.kindwise.identifyModel

import cg.i_2

open class RealmWatering(
    var max: Int? = null,

    var min: Int? = null
) : i_2 {
    /**
     * No-arg form sets max to 0 and leaves min null.
     */
    constructor() : this(0)
}
