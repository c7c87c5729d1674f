package app.mushroom

import app.callbacks.EventCallback

// kind 0 yields the current result, any other kind builds the overview adapter
class OwnerLambda(private val fragment: MushroomOverviewFragment, private val kind: Int) : () -> Any? {
    /**
     * Every call of a nonzero kind builds a new adapter, reading currentResult at that moment.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModel.currentResult
            else -> OverviewAdapter(
                fragment,
                fragment.viewModel.currentResult,
                fragment.mItems,
                EventCallback(fragment, 15)
            )
        }
    }
}
