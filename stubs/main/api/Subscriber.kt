// Stand-in for the Firebase Sessions subscriber type that the merged session code (session/Dependency.kt)
// names; Firebase is not served here, and no caller reads a member.
package api

interface Subscriber
