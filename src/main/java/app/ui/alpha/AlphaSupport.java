/*
 * Lets callers turn alpha changes on or off for pressed and disabled states.
 */
package app.ui.alpha;

public interface AlphaSupport {

    void setChangeAlphaWhenPress(boolean changeAlpha);

    void setChangeAlphaWhenDisable(boolean changeAlpha);
}
