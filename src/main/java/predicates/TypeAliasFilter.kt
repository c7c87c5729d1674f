package predicates

import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import types.Element

/**
 * Returns true only when the element's constructor is a type parameter whose containing
 * declaration is a type alias. Otherwise it returns false.
 */
object TypeAliasFilter : (Element) -> Boolean {
    override fun invoke(it: Element): Boolean {
        val descriptor = it.constructor.declarationDescriptor as? TypeParameterDescriptor
        return descriptor?.containingDeclaration?.let { type -> type is TypeAliasDescriptor } ?: false
    }
}
