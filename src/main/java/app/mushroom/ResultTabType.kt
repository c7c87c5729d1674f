package app.mushroom

import com.alroren.plantidentifier.R

/** The tabs of the mushroom result, in page order, with their titles. */
enum class ResultTabType(val title: Int) {
    OVERVIEW(R.string.overview),
    LOOK_ALIKE(R.string.look_alikes);

    companion object {
        fun count() = entries.size
    }
}
