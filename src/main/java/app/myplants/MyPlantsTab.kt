package app.myplants

/** The My plants screen's list tabs; the ordinal is the tab's index. */
enum class MyPlantsTab {
    MyPlants,
    Favourites,
}
