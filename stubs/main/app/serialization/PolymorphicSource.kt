// Stand-in for kotlinx.serialization's PolymorphicSerializer, as the R8-merged app/gallery/TaskDispatcher
// (kind 11) names it: the base class whose descriptor it builds.
package app.serialization

import kotlin.reflect.KClass

class PolymorphicSource(val baseClass: KClass<*>)
