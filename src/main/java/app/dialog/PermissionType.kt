package app.dialog

/** What PermissionDialog asks for: the camera, or the photo library. */
enum class PermissionType {
    CAMERA,
    MEDIA,
}
