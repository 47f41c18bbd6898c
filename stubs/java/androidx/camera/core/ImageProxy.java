// Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is not served here).
package androidx.camera.core;

/** A camera image; only its info is read. */
public interface ImageProxy {
    ImageInfo getImageInfo();
}
