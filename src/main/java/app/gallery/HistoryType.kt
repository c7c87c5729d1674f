package app.gallery

/** Which list a HistoryAdapter shows: the scan history or the saved plants. */
enum class HistoryType {
    History,
    MyPlants,
}
