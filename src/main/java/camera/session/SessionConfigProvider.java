/*
 * Each of the four hooks returns null unless overridden, so a subclass overrides only the stages
 * it needs.
 */
package camera.session;

import androidx.camera.core.impl.CaptureConfig;

public abstract class SessionConfigProvider {

    public CaptureConfig onPresetSession() { return null; }

    public CaptureConfig onEnableSession() { return null; }

    public CaptureConfig onRepeating() { return null; }

    public CaptureConfig onDisableSession() { return null; }
}
