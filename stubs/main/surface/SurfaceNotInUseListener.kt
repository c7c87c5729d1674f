// Stand-in for camera-view's PreviewViewImplementation.OnSurfaceNotInUseListener under the renamed name.
package surface

fun interface SurfaceNotInUseListener {
    fun onSurfaceNotInUse()
}
