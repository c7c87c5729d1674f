// Stand-in for kotlinx.serialization.json's JsonNamesMap helpers under their obfuscated name lj.x_2, as
// app/chat/DeferredAction.kt (kind 12) calls them: d checks the naming setup of a descriptor (nothing to check
// here), a maps an alternative name to an element index and refuses a name that two elements claim.
package lj

object x_2 {
    fun d(descriptor: hj.g_2, json: kj.d_2) {
    }

    fun a(map: MutableMap<String, Int>, descriptor: hj.g_2, name: String, index: Int) {
        val previous = map[name]
        if (previous != null && previous != index) {
            throw IllegalStateException("The suggested name '$name' for element ${descriptor.f(index)} is already one of the names for element ${descriptor.f(previous)}")
        }
        map[name] = index
    }
}
