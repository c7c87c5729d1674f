/*
 * Stores a mushroom identification result as a Realm object and exposes it through the accessors
 * of RealmPlanifyResult. Nearly every accessor reads through the nullable details and its
 * taxonomy, falling back to an empty string, an empty list, 0f or null when a level is missing.
 * Only resultAvatar writes, and it writes straight to inputImgPath.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every constructor parameter has a default, so Realm's no-argument constructor can delegate here
 * with only name set.
 */
open class RealmMushroomIdentity constructor(
    public var id: String? = null,
    public var name: String? = null,
    public var inputImgPath: String? = null,
    public var probability: Double? = null,
    public var similarImages: RealmList<RealmSimilarImages> = realmListOf(),
    public var details: RealmMushroomIdentityDetails? = null
) : RealmPlanifyResult(), RealmObject {
  // No-argument constructor used when Realm creates instances; starts with an empty name.
  public constructor() : this(name = "")

  override val char: RealmCharacteristic?
      get() = details?.characteristic

  // Main image first, followed by the similar images and the detail images.
  override val listImgPath: RealmList<String?>
      get() {
        // Each read builds a new list, so changes to the result are not written back to Realm.
        val list = realmListOf<String?>()
        list.clear()
        similarImages?.let { images -> list.addAll(images.map { it.url }) }
        details?.images?.let { images -> list.addAll(images.map { it.value }) }
        // Inserting at index 0 after the other images puts the main image first even when it is
        // null. With two similar images and one detail image, the list holds four entries.
        list.add(0, details?.image?.value)
        return list
      }

  override val psycho: Boolean?
      get() = details?.psychoactive

  override val realmCommonNames: RealmList<String>
      get() = details?.commonNames ?: realmListOf()

  override val realmDes: String
      get() = details?.description?.value ?: ""

  override val realmEdibility: String?
      get() = details?.edibility

  override val realmFamily: String
      get() = details?.taxonomy?.family ?: ""

  override val realmGenus: String
      get() = details?.taxonomy?.genus ?: ""

  override val realmKingdom: String
      get() = details?.taxonomy?.kingdom ?: ""

  override val realmName: String
      get() = name ?: ""

  override val realmOrder: String
      get() = details?.taxonomy?.order ?: ""

  override val realmPhylum: String
      get() = details?.taxonomy?.phylum ?: ""

  /**
   * Narrows the stored Double to Float, so 0.87 becomes 0.87f, and a missing probability reads as
   * 0f.
   */
  override val realmProb: Float
      get() = probability?.toFloat() ?: 0f

  override val realmTaxClass: String
      get() = details?.taxonomy?.taxClass ?: ""

  /**
   * Reading or setting the avatar goes straight to inputImgPath, so there is one stored path.
   */
  override var resultAvatar: String?
      get() = inputImgPath
      set(path) {
        inputImgPath = path
      }

  override val wallImageUrl: String?
      get() = details?.image?.value

  override val wikiLink: String
      get() = details?.url ?: ""
}
