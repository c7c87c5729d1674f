package app.model

/** A picture in an image list, by local path or address. */
open class ImageItem {
    var path: String = ""

    /** Whether this place holds a native ad rather than a picture. */
    open fun isAds() = false
}
