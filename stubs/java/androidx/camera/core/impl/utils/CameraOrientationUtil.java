// Stand-in for CameraX's orientation helper androidx.camera.core.impl.utils.CameraOrientationUtil
// (CameraX is not served here); pool/TargetRotationUtil.java calls it.
package androidx.camera.core.impl.utils;

import android.view.Surface;

public final class CameraOrientationUtil {

    /** Degrees for a Surface.ROTATION_* value: 0, 90, 180 or 270. */
    public static int surfaceRotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
