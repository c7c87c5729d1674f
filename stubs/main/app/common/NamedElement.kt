// Stand-in for the named element of merged library code that SortComparator's last branch orders by name.
package app.common

interface NamedElement
