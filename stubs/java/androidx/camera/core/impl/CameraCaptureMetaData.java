// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureMetaData (CameraX is not served here).
package androidx.camera.core.impl;

/** The focus, exposure and white-balance states a capture result reports. */
public final class CameraCaptureMetaData {

    public enum AfState {
        PASSIVE_FOCUSED,
        LOCKED_FOCUSED
    }

    public enum AeState {
        CONVERGED
    }

    public enum AwbState {
        CONVERGED
    }
}
