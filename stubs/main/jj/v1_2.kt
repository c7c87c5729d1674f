// Stand-in for kotlinx.serialization's String serializer under its obfuscated name jj.v1_2: b is its descriptor, as
// app/callbacks/EventCallback.kt (kind 22) gives it to the polymorphic descriptor's "type" element.
package jj

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object v1_2 {
    @JvmField val b: SerialDescriptor = String.serializer().descriptor
}
