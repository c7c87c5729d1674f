package app.dialog

/**
 * What the add-plant sheet (AddRecordDialog) asks of its screen: identify a plant with the camera,
 * or find it by name. The screens name the search showPlantDialog or openResultScreen.
 */
interface PlantActionCallback {
    fun identifyPlant()

    fun showPlantDialog() = openResultScreen()

    fun openResultScreen() {}
}
