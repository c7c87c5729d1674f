// Stand-in for the result of a merged type enhancement step (kotlin-reflect's, adapters/RemoteMessageHandler.kt):
// the enhanced value, or null when nothing changed, and how many qualifier indices it used.
package counting

class CountedValue(val value: Any?, val count: Int)
