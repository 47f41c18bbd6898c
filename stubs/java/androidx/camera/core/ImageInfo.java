// Stand-in for CameraX's androidx.camera.core.ImageInfo (CameraX is not served here).
package androidx.camera.core;

/** Information that comes with a camera image. */
public interface ImageInfo {
}
