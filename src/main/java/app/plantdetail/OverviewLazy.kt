/*
 * Supplies a PlantOverviewFragment value chosen by type. Type 0 returns the view model's
 * currentResult, and any other value builds an OverviewAdapter over the fragment's items with
 * EventCallback(owner, 11).
 */
package app.plantdetail

import app.callbacks.EventCallback
import app.gallery.OverviewAdapter

internal class OverviewLazy(
    private val owner: PlantOverviewFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {
        POSITION_NONE -> owner.viewModel.currentResult
        else -> OverviewAdapter(
            owner,
            owner.items,
            EventCallback(
                owner, 11
            )
        )
    }

    companion object {
        private const val POSITION_NONE = 0
    }
}
