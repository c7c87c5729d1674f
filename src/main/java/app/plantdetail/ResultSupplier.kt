/*
 * Supplies values for the result fragment on demand. Kind 0 returns the current result, kind 1
 * returns the stored record, and any other kind returns a new similar-images adapter over the
 * fragment's list.
 */
package app.plantdetail

import app.gallery.SimilarImagesAdapter

class ResultSupplier(
    private val owner: PlantResultFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.viewModel.getCurrentResult()
            1 -> owner.viewModel.getPlanifyRecord()
            else -> SimilarImagesAdapter(owner, owner.similarImageItems, ResultActionHandler(owner, 0))
        }
    }
}
