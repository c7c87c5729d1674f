// Stand-in for a CameraX camera2 control's state (ZoomControl/TorchControl-like, merged as control.ControlState):
// whether it is active, a request waiting for reactivation, its host and the completer of its outstanding
// operation, as DispatchRunnable2 kind 1 reads and writes them.
package control

class ControlState(@JvmField var host: Any?) {
    @JvmField var active = false
    @JvmField var pending = false
    @JvmField var completer: Any? = null
}
