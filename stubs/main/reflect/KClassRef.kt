// Stand-in for the merged name reflect.KClassRef (com/soltara/plantidentify/service/PlantDataInvoker.kt): a Kotlin class.
package reflect

import kotlin.reflect.KClass

typealias KClassRef = KClass<Any>
