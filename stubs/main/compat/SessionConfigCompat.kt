// Stand-in for camera2's SessionConfigurationCompat (dropped from CameraX's camera2 in 1.6) under the renamed
// name the merged session opener takes: the outputs and the session type of a capture session.
package compat

class SessionConfigCompat(val sessionType: Int, val outputs: List<Any?>)
