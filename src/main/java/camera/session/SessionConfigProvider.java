package camera.session;

import androidx.camera.core.impl.a0_2;

/**
 * Every hook returns null unless a subclass overrides it, so callers must accept null from each
 * one.
 */
public abstract class SessionConfigProvider {

    public a0_2 onPresetSession() { return null; }

    public a0_2 onEnableSession() { return null; }

    public a0_2 onRepeating() { return null; }

    public a0_2 onDisableSession() { return null; }
}
