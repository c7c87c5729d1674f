package app.media

/** The list items of the result and detail screens under the package name the gallery adapters import. */
typealias MediaItem = app.model.MediaItem
typealias AdMediaItem = app.model.AdMediaItem
typealias DiseaseDescType = app.model.DiseaseDescType
typealias ImageItem = app.model.ImageItem
typealias ImageItemImpl = app.items.ImageItemImpl
typealias AdPlaceholderItem = app.items.AdPlaceholderItem
