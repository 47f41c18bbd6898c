package application;

import android.app.Application;

/**
 * Root of the app's Application classes.
 */
public abstract class AbsApplication extends Application {
}
