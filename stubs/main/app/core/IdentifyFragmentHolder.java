// Stand-in for CameraX's former Camera2CameraImpl (its state, capture session and attached session configs) under
// the name the merged app/adapter/MultiAdapter.java drives. No camera is opened here: it keeps and logs the state it is given.
package app.core;

import android.util.Log;

import app.camera.CameraStateError;
import app.camera.impl.SessionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IdentifyFragmentHolder {
    public final CaptureSession captureSession = new CaptureSession();
    public final AttachState attachState = new AttachState();
    public final CameraInfo cameraInfo;
    public int internalState;
    public CameraStateError stateError;

    public IdentifyFragmentHolder(String cameraId) {
        this.cameraInfo = new CameraInfo(cameraId);
    }

    public void setState(int state) {
        updateState(state, null, true);
    }

    public void updateState(int state, CameraStateError error, boolean notify) {
        internalState = state;
        stateError = error;
        if (notify) {
            debugLog("Transitioning camera internal state to " + state, null);
        }
    }

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, throwable);
    }

    public static final class CaptureSession {
        public int state;
    }

    public static final class AttachState {
        private final List<SessionConfig> attached = new ArrayList<>();

        public Collection<SessionConfig> getAttachedConfigs() {
            return attached;
        }
    }

    public static final class CameraInfo {
        public final String cameraId;

        public CameraInfo(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}
