// Stand-in for kotlin-reflect's CompositeAnnotations under the renamed package: the real class, built from the
// list of annotations (the second argument is not used).
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

typealias CompositeAnnotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

fun CompositeAnnotations(delegates: List<Annotations>, unused: Int): CompositeAnnotations = CompositeAnnotations(delegates)
