package app.mushroom

import app.callbacks.EventCallback

// kind 0 yields the current result, any other kind builds the overview adapter
class OwnerLambda(private val fragment: MushroomOverviewFragment, private val kind: Int) : () -> Any? {
    /**
     * Every call of a nonzero kind builds a new adapter, reading currentResult at that moment.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModel.value.getCurrentResult()
            else -> MushroomOverviewAdapter(
                fragment,
                fragment.viewModel.value.getCurrentResult(),
                fragment.items,
                EventCallback(fragment, 15)::invoke
            )
        }
    }
}
