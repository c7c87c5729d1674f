/*
 * Defines an open base for identification results whose members return fixed defaults: null, empty
 * strings, empty lists, and a probability of 100f. Subclasses override the members they hold. The
 * resultAvatar setter discards its value, and NativeAd inherits every default unchanged.
 */
package com.soltara.plantidentify.kindwise

import com.soltara.plantidentify.kindwise.mushroomModel.RealmCharacteristic
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

open class RealmPlanifyResult {
    open val realmEdibility : String? get() = null
    open val psycho : Boolean? get() = null
    open val char : RealmCharacteristic? get() = null

    open val realmName : String get() = ""
    /**
     * Each read returns a new empty list, so anything added to it is not kept.
     */
    open val realmCommonNames : RealmList<String> get() = realmListOf()
    /**
     * Defaults to 100f, unlike the null, empty or zero-like defaults of the other members.
     */
    open val realmProb : Float get() = 100f
    open val wallImageUrl : String? get() = null
    open var resultAvatar : String?
        get() = null
        /**
         * No-op here, so resultAvatar still returns null afterwards.
         */
        set(path) {}

    open val realmKingdom : String get() = ""
    open val realmPhylum : String get() = ""
    open val realmTaxClass : String get() = ""
    open val realmOrder : String get() = ""
    open val realmFamily : String get() = ""
    open val realmGenus : String get() = ""
    open val realmDes : String get() = ""
    /**
     * Each read calls realmListOf() again rather than returning a stored instance.
     */
    open val listImgPath : List<String?> get() = realmListOf()
    open val wikiLink : String get() = ""

    class NativeAd : RealmPlanifyResult()
}
