package camera

/**
 * A photo attached to a chat message: the file path the chat shows as the message's image, and its
 * kind as the caller gives it (1 for the photo sent to the assistant).
 */
class CameraAttachment(val path: String, val type: Int)
