package app.myplants

/** Which records a My plants list shows: the saved plants, the identify history or the search history. */
enum class PlantCategory {
    MyPlants,
    History,
    Identify,
    Search,
}
