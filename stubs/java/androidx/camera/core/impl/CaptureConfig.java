// Stand-in for CameraX's androidx.camera.core.impl.CaptureConfig (CameraX is not served here);
// camera/session/SessionConfigProvider.java only returns it.
package androidx.camera.core.impl;

public class CaptureConfig {
}
