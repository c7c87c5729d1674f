// Stand-in for the object that the merged app/color/ComplexColor.kt (kind 0) only holds; no member of it is called.
package app.filter

interface NestedFilter
