package app.insect

import com.alroren.plantidentifier.R

/** The tabs of the insect result, in page order, with their titles. */
enum class InsectTabType(val title: Int) {
    INFO(R.string.information),
    OVERVIEW(R.string.overview);

    companion object {
        fun count() = entries.size
    }
}
