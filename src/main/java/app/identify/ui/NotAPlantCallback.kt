package app.identify.ui

// position 0 yields the current function type, any other position goes back
class NotAPlantCallback(
    private val owner: NotAPlantFragment,
    private val position: Int,
) : Function0<Any> {

    /**
     * Any lets one class cover both branches; the back branch yields Unit.
     */
    override fun invoke(): Any {
        return when (position) {
            0 -> owner.viewModel.functionType
            else -> owner.onBackPressed()
        }
    }
}
