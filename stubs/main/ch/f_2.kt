// Stand-in for kotlin-reflect's ClassDescriptor under its obfuscated name: the real interface.
package ch

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
