// Stand-in for a CameraX class kept under its minified name androidx.camera.core.impl.a0_2
// (CameraX is not served here); camera/session/SessionConfigProvider.java only returns it.
package androidx.camera.core.impl;

public class a0_2 {
}
