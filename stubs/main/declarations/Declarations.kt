// Stand-ins for kotlin-reflect's descriptors under the renamed package: the real interfaces.
package declarations

typealias ClassDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias Classifier = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
