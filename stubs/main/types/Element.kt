// Stand-in for kotlin-reflect's KotlinType under the renamed name the merged predicates use: the real class.
package types

typealias Element = kotlin.reflect.jvm.internal.impl.types.KotlinType
