package app.myplants

/** The sort sheet applies the picked sort to the list screen it was opened from. */
class SortSelectionListener(val fragment: MyPlantsFragment2)
