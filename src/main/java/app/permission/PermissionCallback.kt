package app.permission

/** Runs the step that waited for a permission once it is granted. */
interface PermissionCallback {
    fun runAction()
}
