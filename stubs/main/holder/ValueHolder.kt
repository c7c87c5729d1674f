// Stand-in for CameraX camera2's metering-repeating session as the merged app/color/MeteringCheckTask.kt reads it:
// first is its session config, built again by compute() from the factory it was given; second its use-case
// config; extra the callback that checks, on a surface reset, whether the camera still has it attached.
package holder

class ValueHolder(@JvmField var second: Any?, private val factory: () -> Any?) {
    @JvmField var first: Any? = factory()
    @JvmField var extra: Any? = null

    fun compute(): Any? = factory()
}
