// Stand-ins for kotlin-reflect's Java type enhancement under the renamed package: the real classes
// (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement). EnhancedAnnotations.nullability is kotlin-reflect's
// own marker; the mutability marker, private there, is written here: it holds only the enhanced-mutability
// annotation name.
package enhancement

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias DefinitelyNotNullType = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
typealias Mutability = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
typealias Nullability = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
typealias TypePosition = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
typealias TypeQualifiers = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers

object EnhancedAnnotations {
    @JvmField
    val nullability: Annotations = TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS()

    @JvmField
    val mutability: Annotations = object : Annotations {
        override fun isEmpty() = false

        override fun hasAnnotation(fqName: FqName) = fqName == JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION

        override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

        override fun iterator(): MutableIterator<AnnotationDescriptor> = mutableListOf<AnnotationDescriptor>().iterator()
    }
}
