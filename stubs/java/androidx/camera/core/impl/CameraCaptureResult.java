// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureResult (CameraX is not served here).
package androidx.camera.core.impl;

/** The 3A states of one capture. */
public interface CameraCaptureResult {
    CameraCaptureMetaData.AfState getAfState();

    CameraCaptureMetaData.AeState getAeState();

    CameraCaptureMetaData.AwbState getAwbState();
}
