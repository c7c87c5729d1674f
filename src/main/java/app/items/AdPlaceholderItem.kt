package app.items

/** The place of a native ad in an image list. */
class AdPlaceholderItem : ImageItemImpl() {
    override fun isAds() = true
}
