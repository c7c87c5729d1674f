/*
 * Builds values lazily for InsectOverviewFragment: action 0 returns the view model's current
 * result, and any other action builds an InsectMediaAdapter from that result and the fragment's
 * items.
 */
package app.insect

import app.callbacks.EventCallback

internal class FragmentLazyProvider(
    private val fragment: InsectOverviewFragment,
    private val action: Int
) : ()-> Any?{
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val result = fragment.viewModel.value.getCurrentResult()
                return result
            }

            else -> {
                return InsectMediaAdapter(
                    fragment,
                    fragment.viewModel.value.getCurrentResult(),
                    fragment.items,
                    EventCallback(fragment, 14))
            }
        }
    }
}
