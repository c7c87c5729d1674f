// Stand-ins for kotlin-reflect's descriptor types under the renamed package the merged predicates use: each is
// the real class in kotlin-reflect (kotlin.reflect.jvm.internal.impl.descriptors).
package descriptors

typealias ClassifierDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias TypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
