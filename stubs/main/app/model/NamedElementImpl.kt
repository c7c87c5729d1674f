// Stand-in for the implementation of app.common.NamedElement whose name SortComparator compares.
package app.model

import app.common.NamedElement

open class NamedElementImpl(val name: String) : NamedElement
