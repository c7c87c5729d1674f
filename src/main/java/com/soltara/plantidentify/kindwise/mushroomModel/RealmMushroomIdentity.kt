package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.RealmSimilarImages

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * The getters below turn missing details into empty strings or null, so callers need not check
 * details themselves.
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

  override fun getChar(): RealmCharacteristic? = details?.characteristic

  // Main image first, followed by the similar images and the detail images.
  override fun getListImgPath(): RealmList<String?> {
    val list = realmListOf<String?>()
    list.clear()
    similarImages?.let { images -> list.addAll(images.map { it.url }) }
    details?.images?.let { images -> list.addAll(images.map { it.value }) }
    // Inserted last at index 0 so it comes before the other images. It is added even when details
    // or its image is absent, so the list always has at least one entry and index 0 may be null.
    list.add(0, details?.image?.value)
    return list
  }

  override fun getPsycho(): Boolean? = details?.psychoactive

  /**
   * Without details, a new empty list is returned and nothing is stored on this object.
   */
  override fun getRealmCommonNames(): RealmList<String> = details?.commonNames ?: realmListOf()

  override fun getRealmDes(): String = details?.description?.value ?: ""

  override fun getRealmEdibility(): String? = details?.edibility

  override fun getRealmFamily(): String = details?.taxonomy?.family ?: ""

  override fun getRealmGenus(): String = details?.taxonomy?.genus ?: ""

  override fun getRealmKingdom(): String = details?.taxonomy?.kingdom ?: ""

  override fun getRealmName(): String = name ?: ""

  override fun getRealmOrder(): String = details?.taxonomy?.order ?: ""

  override fun getRealmPhylum(): String = details?.taxonomy?.phylum ?: ""

  /**
   * A missing probability reads as 0f, and the Double is narrowed to Float.
   */
  override fun getRealmProb(): Float = probability?.toFloat() ?: 0f

  override fun getRealmTaxClass(): String = details?.taxonomy?.taxClass ?: ""

  override fun getResultAvatar(): String? = inputImgPath

  override fun getWallImageUrl(): String? = details?.image?.value

  override fun getWikiLink(): String = details?.url ?: ""

  override fun setResultAvatar(path: String) {
    inputImgPath = path
  }
}
