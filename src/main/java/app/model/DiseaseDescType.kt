package app.model

/**
 * What an info row of an overview list stands for, and which page it opens. The overview click
 * handlers pick the page by ordinal: 2 is Taxonomy and 9 the chat about the subject.
 */
enum class DiseaseDescType {
    AskBotanist,
    PlantDesc,
    Taxonomy,
    Danger,
    RedList,
    Characteristic,
    CommonUses,
    CulturalSignificance,
    Toxicity,
    GiveInformationAboutPlant,
    Sunlight,
    SoilType,
    Watering,
    DiseaseDesc,
    Ads,
    None;

    companion object {
        // The info pages name two of the rows differently.
        @JvmField
        val Description = PlantDesc

        @JvmField
        val CultureSignificance = CulturalSignificance
    }
}
