package app.ui;

/**
 * Base of the app's managers (such as the user-profile manager), which hold state and requests
 * for one area outside any screen.
 */
public abstract class BaseManager {
}
