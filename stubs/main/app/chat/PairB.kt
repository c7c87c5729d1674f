// Stand-in for kotlin.Pair's obfuscated member b as app/chat/DeferredAction.kt reads it on the pair that
// RealmInterop.realm_open returns (io.realm.kotlin.internal.interop.q_2.m): the pointer of the opened realm, its
// first, which the inlined realm opening hands to LiveRealmReference.
package app.chat

val <A> Pair<A, *>.b: A get() = first
