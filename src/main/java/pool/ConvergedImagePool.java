/*
 * Pools only camera frames whose 3A has settled: autofocus locked or passively focused, and
 * auto-exposure and auto-white-balance both converged. Accepted frames go through the bounded
 * FIFO, which may evict the oldest frame to the listener. Rejected frames go to the listener at
 * once, so every frame given to enqueue ends up either in the pool or with the listener.
 */
package pool;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

public final class ConvergedImagePool extends BoundedPool<ImageProxy> {

    public ConvergedImagePool(int maxCount, @NonNull RemoveListener<ImageProxy> removeListener) {
        super(maxCount, removeListener);
    }

    @Override
    public void enqueue(ImageProxy image) {
        CameraCaptureResult captureResult =
                CameraCaptureResults.retrieveCameraCaptureResult(
                        image.getImageInfo());
        boolean isInConvergedState =
                (captureResult.getAfState() == CameraCaptureMetaData.AfState.LOCKED_FOCUSED
                        || captureResult.getAfState() == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)
                        && captureResult.getAeState() == CameraCaptureMetaData.AeState.CONVERGED
                        && captureResult.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
        if (isInConvergedState) {
            super.enqueue(image);
        } else {
            removeListener.onRemove(image);
        }
    }
}
