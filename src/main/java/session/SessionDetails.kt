/*
 * An immutable value in which equality and hashing come from sessionId.
 */
package session

data class SessionDetails(val sessionId: String)
