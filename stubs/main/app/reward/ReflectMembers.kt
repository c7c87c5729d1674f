// Stand-ins for the kotlin-reflect members that the merged supertype walk in app/reward/PangleRewardAdapter.kt calls
// under their obfuscated names: each hands on to the real member.
package app.reward

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** typeConstructor */
fun ClassDescriptor.e(): TypeConstructor = typeConstructor

/** supertypes */
fun TypeConstructor.c(): Collection<KotlinType> = supertypes

/** constructor */
fun KotlinType.w0(): TypeConstructor = constructor

/** declarationDescriptor */
fun TypeConstructor.b(): ClassifierDescriptor? = declarationDescriptor

/** original */
fun ClassifierDescriptor.a(): ClassifierDescriptor = original
