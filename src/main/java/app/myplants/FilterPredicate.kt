/*
 * Adapts a function returning Any? into a Predicate. Tag 1 goes through a disease-screen helper
 * and other tags call the function directly. Both return its result cast to Boolean.
 */
package app.myplants

import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import java.util.function.Predicate

class FilterPredicate(
    private val tag: Int,
    private val function: (Any?) -> Any?,
) : Predicate<Any> {

    override fun test(obj: Any): Boolean {
        return when (tag) {
            1 -> DiseaseResultFragment.applyPredicate(obj, function)
            else -> function(obj) as Boolean
        }
    }
}

/** The disease screen's filter: the function's own answer. */
private fun DiseaseResultFragment.Companion.applyPredicate(obj: Any, function: (Any?) -> Any?): Boolean = function(obj) as Boolean
