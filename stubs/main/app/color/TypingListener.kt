// Stand-in for camera-camera2's Camera2CameraControlImpl under the renamed name the merged CameraX code in app/color
// uses. The color area writes the full one (stubs/main/app/color/CapturePipelineParts.kt): this placeholder goes
// when both are merged.
package app.color

class TypingListener
