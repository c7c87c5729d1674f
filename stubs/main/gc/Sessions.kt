// Stand-ins for Firebase Sessions names as app/crashlytics/CrashlyticsHelper.kt uses them: s_2 is an installation's id
// and auth token; SessionGenerator is the sessions component that it looks up (none of its members is called).
package gc

data class s_2(@JvmField val id: String, @JvmField val authToken: String)

class SessionGenerator
