package app.model

/** The place of a native ad in an overview list. */
class AdMediaItem : MediaItem(type = DiseaseDescType.Ads)
