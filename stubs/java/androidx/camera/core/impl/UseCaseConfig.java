// Stand-in for CameraX's androidx.camera.core.impl.UseCaseConfig (CameraX is not served here).
package androidx.camera.core.impl;

/** The configuration of a camera use case. */
public interface UseCaseConfig<T> {

    interface Builder<T, C extends UseCaseConfig<T>, B> {
        /** The configuration as built so far. */
        C getUseCaseConfig();
    }
}
