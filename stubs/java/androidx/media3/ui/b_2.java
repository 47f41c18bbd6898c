// Stand-in for a Media3 UI class kept under its minified name androidx.media3.ui.b_2 (Media3 is
// not served here); app/dispatch/RunnableDispatcher.kt calls e(boolean) on it.
package androidx.media3.ui;

/** Nothing is shown, so there is nothing for e(boolean) to change. */
public class b_2 {

    public void e(boolean value) {
    }
}
