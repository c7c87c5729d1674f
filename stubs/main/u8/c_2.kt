// Stand-in for the object that app/crashlytics/CrashlyticsHelper.kt's provider hands out in its default type; no member
// of it is called (kind is R8's tag).
package u8

class c_2(@JvmField val kind: Int)
