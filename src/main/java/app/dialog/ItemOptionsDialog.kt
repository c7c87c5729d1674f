package app.dialog

/** A record's options sheet (ask, share, remove) under the name the insect search's screen factory uses. */
typealias ItemOptionsDialog = PlantRecordMenuDialog
