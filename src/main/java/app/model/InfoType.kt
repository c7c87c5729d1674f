package app.model

/** The info pages' name for the kind of an overview row. */
typealias InfoType = DiseaseDescType
