// Stand-in: the image info that carries a camera capture result (CameraX's CameraCaptureResultImageInfo), as the
// merged app/color/ZslResultMapper.kt names it; its `tag` is in stubs/main/app/color/CapturePipelineParts.kt.
package imagetags

typealias ResultTagBundle = androidx.camera.core.internal.CameraCaptureResultImageInfo
