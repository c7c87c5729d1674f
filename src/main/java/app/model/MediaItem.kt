package app.model

/**
 * One row of an overview list: a title, its icon (-1 for none), whether the more arrow shows, the
 * text, the right-hand or header icon (-1 for none), a label, whether read-more shows, the kind of
 * page it opens, and the picture below the text of an image row (-1 for none).
 */
open class MediaItem(
    val titleRes: Int = 0,
    val imgMain: Int = -1,
    val visibleMe: Boolean = true,
    val desc: String? = null,
    val imgHeader: Int = -1,
    val good: Int = 0,
    val needGone: Boolean = false,
    val type: DiseaseDescType = DiseaseDescType.None,
    val imgBelow: Int = -1,
)
