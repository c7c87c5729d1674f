package app.identify.ui

/** What the upgrade-to-use dialog reports: it was closed, or the user chose to upgrade. */
interface ImagePreviewCallback {
    fun onClose()

    fun onUpgrade()
}
