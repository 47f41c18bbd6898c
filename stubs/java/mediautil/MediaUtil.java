// Stand-in for castNonNull of Media3's common util Util, kept in package mediautil (Media3 is not
// served here); app/dispatch/ClickDispatcher.kt calls it.
package mediautil;

public final class MediaUtil {

    /** Returns the value unchanged; it only tells the compiler the value is not null. */
    public static <T> T castNonNull(T value) {
        return value;
    }
}
