package app.items

import app.model.ImageItem

/** A picture of a record or a result in an image list. */
open class ImageItemImpl : ImageItem()
