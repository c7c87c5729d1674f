// Stand-ins for kotlin-reflect's type substitutions under the renamed package: the real classes
// (kotlin.reflect.jvm.internal.impl.types); MapTypeSubstitution substitutes by type constructor from a map.
package types

typealias TypeConstructor = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
typealias IndexedTypeSubstitution = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution

class MapTypeSubstitution(
    private val map: Map<TypeConstructor, TypeProjection>,
    private val approximateCapturedTypes: Boolean
) : kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun approximateCapturedTypes(): Boolean = approximateCapturedTypes
}
