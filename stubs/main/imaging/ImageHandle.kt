// Stand-ins: CameraX's ImageProxy (ImageHandle) and ImageInfo (TagBundle) as the merged app/color/ZslResultMapper.kt
// names them; toImage() and imageInfo() are in stubs/main/app/color/CapturePipelineParts.kt.
package imaging

typealias ImageHandle = androidx.camera.core.ImageProxy
typealias TagBundle = androidx.camera.core.ImageInfo
