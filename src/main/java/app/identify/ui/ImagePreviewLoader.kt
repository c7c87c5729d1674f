package app.identify.ui

/** The processing screen's answer to the upgrade-to-use dialog: leave it, or open the upgrade screen. */
class ImagePreviewLoader(val fragment: IdentifyFragment) : ImagePreviewCallback {
    override fun onClose() = fragment.exitProcessing()

    override fun onUpgrade() = fragment.showUpgradeFragment()
}
