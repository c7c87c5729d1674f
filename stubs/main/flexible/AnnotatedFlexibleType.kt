// Stand-in for kotlin-reflect's raw flexible type under the renamed package: the real class.
package flexible

typealias AnnotatedFlexibleType = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
