// Stand-ins for the kotlin-reflect members that the merged type enhancement in adapters/RemoteMessageHandler.kt calls
// under renamed names: each hands on to the real member.
package adapters

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

fun KotlinType.arguments(): List<TypeProjection> = arguments

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun TypeConstructor.classifier(): ClassifierDescriptor? = declarationDescriptor

fun ClassifierDescriptor.declaredConstructor(): TypeConstructor = typeConstructor

fun TypeProjection.projectionKind(): Variance = projectionKind

fun SimpleType.withNullability(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

fun KotlinBuiltIns.findClass(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

val JavaTypeQualifiers.wrapped: Boolean get() = isNullabilityQualifierForWarning

val FlexibleType.lower: SimpleType get() = lowerBound

val FlexibleType.upper: SimpleType get() = upperBound
