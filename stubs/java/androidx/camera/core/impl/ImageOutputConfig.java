// Stand-in for CameraX's androidx.camera.core.impl.ImageOutputConfig (CameraX is not served here).
package androidx.camera.core.impl;

import android.util.Size;

/** The target rotation and resolution of a use case's image output. */
public interface ImageOutputConfig {
    int INVALID_ROTATION = -1;

    /** The target rotation, or valueIfMissing when none is set. */
    int getTargetRotation(int valueIfMissing);

    /** The target resolution, or valueIfMissing when none is set. */
    Size getTargetResolution(Size valueIfMissing);

    interface Builder<B> {
        B setTargetRotation(int rotation);

        B setTargetResolution(Size resolution);
    }
}
