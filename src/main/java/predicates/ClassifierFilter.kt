/*
 * Returns true only when the element's constructor declares a type alias or a type parameter. Any
 * other descriptor, or none at all, gives false.
 */
package predicates

import descriptors.ClassifierDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import types.Element

object ClassifierFilter : (Element) -> Boolean {
    override fun invoke(it: Element): Boolean {
        return (it.constructor.declarationDescriptor as? ClassifierDescriptor)?.let { descriptor ->
            descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor
        } ?: false
    }
}
