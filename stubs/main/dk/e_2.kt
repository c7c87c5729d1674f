// Stand-in for kotlinx.serialization's buildSerialDescriptor under its obfuscated name dk.e_2.f, as
// app/chat/DeferredAction.kt calls it: the builder action (one of the app's lambda groups) fills a class
// descriptor builder (hj.a), and the real descriptor comes back seen as hj.g_2.
package dk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object e_2 {
    @OptIn(InternalSerializationApi::class)
    fun f(serialName: String, kind: SerialKind, typeParameters: Array<hj.g_2>, builderAction: (Any?) -> Any?): hj.g_2 =
        hj.DescriptorView(buildSerialDescriptor(serialName, kind) { builderAction(hj.a(this)) })

    /** The same with no elements (app/callbacks/EventCallback.kt kind 22). */
    @OptIn(InternalSerializationApi::class)
    fun g(serialName: String, kind: SerialKind, typeParameters: Array<hj.g_2>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind)
}
