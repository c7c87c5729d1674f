// Stand-in for a library class merged by R8 under this obfuscated name, as app/dialog/DispatchRunnable.kt kind 27
// uses it: a posted call that tells it its data set was invalidated. Called member only.
package popup

interface FreezableHierarchySet {
    fun dataSetInvalidated(changed: Boolean)
}
