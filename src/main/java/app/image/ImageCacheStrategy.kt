package app.image

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The Glide disk cache strategies the screens pick: DEFAULT keeps both the source and the result. */
object ImageCacheStrategy {
    @JvmField
    val ALL: DiskCacheStrategy = DiskCacheStrategy.ALL

    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.ALL

    @JvmField
    val DATA: DiskCacheStrategy = DiskCacheStrategy.DATA

    @JvmField
    val STANDARD: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
