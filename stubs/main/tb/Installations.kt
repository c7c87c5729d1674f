// Stand-ins for Firebase Installations under their obfuscated names, as app/crashlytics/CrashlyticsHelper.kt uses
// them (Firebase is not served here): d_2 is the installations API; c_2 its implementation, whose c() gives this
// installation's id and d() its auth token (a_2, the token string in a), both made once per installation.
package tb

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

interface d_2

class a_2(@JvmField val a: String)

class c_2 : d_2 {
    private val id = UUID.randomUUID().toString()
    private val token = a_2(UUID.randomUUID().toString())

    fun c(): Task<String> = Tasks.forResult(id)

    fun d(): Task<a_2> = Tasks.forResult(token)
}
