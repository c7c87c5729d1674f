// Stand-in for the result of a merged type enhancement of one type (kotlin-reflect's, adapters/RemoteMessageHandler.kt):
// the enhanced type or null, the qualifier indices it used, and whether the enhancement is only a warning's.
package outcome

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class EnhancementOutcome(val type: KotlinType?, val count: Int, val wrapped: Boolean)
