/*
 * Supplies values from the insect result fragment on demand. Code 0 gives the current result, 1
 * the record, and any other code a new similar-images adapter.
 */
package app.insect

import app.gallery.SimilarImagesAdapter
import app.plantdetail.ResultActionHandler

// Owner: InsectResultFragment
class ProviderLambda(private val owner: InsectResultFragment, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> return owner.viewModel.getCurrentResult()
            1 -> return owner.viewModel.getPlanifyRecord()
            else -> return SimilarImagesAdapter(owner, owner.similarImages, ResultActionHandler(owner, 1))
        }
    }
}
