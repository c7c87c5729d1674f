package com.soltara.plantidentify.kindwise

import cg.h_2

import com.soltara.plantidentify.kindwise.mushroomModel.RealmCharacteristic

import z.d_2

/**
 * Defaults describe a result with no data: empty strings, null avatar and mushroom fields.
 */
open class RealmPlanifyResult {
    open val realmEdibility : String? get() = null
    open val psycho : Boolean? get() = null
    open val char : RealmCharacteristic? get() = null

    open val realmName : String get() = ""
    open val realmCommonNames : h_2<String> get() = d_2.C0()
    /**
     * An unset probability reads as 100f, not zero.
     */
    open val realmProb : Float get() = 100f
    open fun getWallImageUrl() : String? = null
    open fun getResultAvatar() : String? = null
    /**
     * No-op here, so getResultAvatar still returns null afterwards.
     */
    open fun setResultAvatar(path : String){}

    open val realmKingdom : String get() = ""
    open val realmPhylum : String get() = ""
    open val realmTaxClass : String get() = ""
    open val realmOrder : String get() = ""
    open val realmFamily : String get() = ""
    open val realmGenus : String get() = ""
    open val realmDes : String get() = ""
    /**
     * Each read calls d_2.C0() again rather than returning a stored instance.
     */
    open val listImgPath : h_2<String> get() = d_2.C0()
    open val wikiLink : String get() = ""

    /**
     * Ad entry that keeps every default.
     */
    class NativeAd : RealmPlanifyResult()
}
