// Stand-ins for kotlin-reflect's names under the renamed package: the real classes
// (kotlin.reflect.jvm.internal.impl.name).
package names

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
typealias ClassName = kotlin.reflect.jvm.internal.impl.name.FqName
