// Stand-in for the null check of Media3's common util Assertions, kept in package mediautil
// (Media3 is not served here); app/dispatch/ClickDispatcher.kt calls it.
package mediautil;

public final class MediaAssertions {

    /** Returns the reference, throwing NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
