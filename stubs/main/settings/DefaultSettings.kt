// Stand-in for a merged library's default settings, handed to adapters/RemoteMessageHandler.kt's kind 12; no member
// is called.
package settings

class DefaultSettings {
    companion object {
        @JvmField
        val instance = DefaultSettings()
    }
}
