// Stand-in for the qualifiers lookup of kotlin-reflect's type enhancement under the renamed package: the qualifiers
// of the type component at an index.
package qualifiers

typealias QualifierLookup = (Int) -> kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
