// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureResults (CameraX is not served here).
package androidx.camera.core.impl;

import androidx.camera.core.ImageInfo;

public final class CameraCaptureResults {

    /** The capture result an image info carries, or null when it carries none. */
    public static CameraCaptureResult retrieveCameraCaptureResult(ImageInfo imageInfo) {
        return imageInfo instanceof CameraCaptureResult ? (CameraCaptureResult) imageInfo : null;
    }
}
