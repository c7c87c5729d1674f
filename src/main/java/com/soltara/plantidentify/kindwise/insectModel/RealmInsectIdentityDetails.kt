package com.soltara.plantidentify.kindwise.insectModel

import cg.h_2
import cg.i_2
import com.soltara.plantidentify.kindwise.RealmDescription
import com.soltara.plantidentify.kindwise.RealmImage
import com.soltara.plantidentify.kindwise.RealmTaxonomy
import of.c2_2
import tg.i0_2

class RealmInsectIdentityDetails() : i_2 {

    var commonNames: h_2<String> = z.d_2.C0()
    var taxonomy: RealmTaxonomy? = null
    var url: String? = null
    var description: RealmDescription? = null
    var image: RealmImage? = null
    var images: h_2<RealmImage> = z.d_2.C0()
    var danger: h_2<String> = z.d_2.C0()
    var dangerDescription: String? = null
    var role: h_2<String> = z.d_2.C0()
    /**
     * Holds an empty string only when the no-argument constructor is used; the secondary
     * constructor's default stores null here instead.
     */
    var redList: String? = ""
    var language: String? = null
    var entityId: String? = null

    /**
     * Delegates to the no-argument constructor first, so every property initializer runs and is
     * then overwritten by these arguments.
     */
    constructor(
        commonNames: h_2<String> = z.d_2.C0(),
        taxonomy: RealmTaxonomy? = null,
        url: String? = null,
        description: RealmDescription? = null,
        image: RealmImage? = null,
        images: h_2<RealmImage> = z.d_2.C0(),
        danger: h_2<String> = z.d_2.C0(),
        dangerDescription: String? = null,
        role: h_2<String> = z.d_2.C0(),
        redList: String? = null,
        language: String? = null,
        entityId: String? = null
    ) : this() {
        this.commonNames = commonNames
        this.taxonomy = taxonomy
        this.url = url
        this.description = description
        this.image = image
        this.images = images
        this.danger = danger
        this.dangerDescription = dangerDescription
        this.role = role
        this.redList = redList
        this.language = language
        this.entityId = entityId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of a subclass is never equal; checking here also keeps
        // the following cast from throwing.
        if (other == null || this::class != other::class) return false
        other as cg.a
        return i0_2.r0(other) &&
                i0_2.t0(this) == i0_2.t0(other) &&
                c5.a.H(this) == c5.a.H(other)
    }

    override fun hashCode(): Int = c2_2.f(this)

    override fun toString(): String = c2_2.g(this)

}
