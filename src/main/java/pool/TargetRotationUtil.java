/*
 * Updates a CameraX use-case config builder for a new target rotation and keeps its target
 * resolution consistent with that orientation. The rotation is written whenever it differs from
 * the current one. When both the old and new rotations are valid and differ by a quarter turn, the
 * stored target resolution has its width and height swapped.
 */
package pool;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class TargetRotationUtil {

    public static void updateTargetRotationAndRelatedConfigs(UseCaseConfig.Builder<?, ?, ?> builder, int rotation) {
        ImageOutputConfig currentConfig =
                (ImageOutputConfig) builder.getUseCaseConfig();
        int oldTargetRotation = currentConfig.getTargetRotation(ImageOutputConfig.INVALID_ROTATION);
        // An unset rotation reads back as INVALID_ROTATION, which always leads to a write.
        if (oldTargetRotation == ImageOutputConfig.INVALID_ROTATION || oldTargetRotation != rotation) {
            ((ImageOutputConfig.Builder) builder).setTargetRotation(rotation);
        }
        if (oldTargetRotation != ImageOutputConfig.INVALID_ROTATION
                && rotation != ImageOutputConfig.INVALID_ROTATION
                && oldTargetRotation != rotation) {
            int oldRotationDegrees = CameraOrientationUtil.surfaceRotationToDegrees(oldTargetRotation);
            int newRotationDegrees = CameraOrientationUtil.surfaceRotationToDegrees(rotation);

            // a 90 or 270 degree change swaps width and height
            if (Math.abs(oldRotationDegrees - newRotationDegrees) % 180 == 90) {
                Size oldTargetResolution =
                        currentConfig.getTargetResolution(
                                null);
                if (oldTargetResolution != null) {
                    ((ImageOutputConfig.Builder) builder).setTargetResolution(
                            new Size(
                                    /* width= */ oldTargetResolution.getHeight(),
                                    /* height= */ oldTargetResolution.getWidth()));
                }
            }
        }
    }
}
