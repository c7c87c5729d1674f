package app.model

/** The header row of a care guide list: it shows the watering card. */
class HeaderItem : MediaItem(type = DiseaseDescType.Watering)
