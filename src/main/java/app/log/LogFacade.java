/*
 * Forwards info, debug, warning, error and stack-trace log calls to a single LogDelegate held in a
 * public static field. Every call is silently dropped while that field is null, which it is until
 * setDelegete runs.
 */
package app.log;

public final class LogFacade {

    public static LogDelegate delegate = null;
    /**
     * Replaces the delegate for all later calls at every level; passing null turns logging off.
     */
    public static void setDelegete(LogDelegate d) {
        delegate = d;
    }

    public static void i(String tag, String msg, Object... args) {
        // Copying the field to a local first means the null check and the call see the same
        // delegate even if another thread changes it in between.
        LogDelegate current = delegate;
        if (current != null) {
            current.i(tag, msg, args);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        LogDelegate current = delegate;
        if (current != null) {
            current.d(tag, msg, args);
        }
    }

    public static void w(String tag, String msg, Object... args) {
        LogDelegate current = delegate;
        if (current != null) {
            current.w(tag, msg, args);
        }
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        LogDelegate current = delegate;
        if (current != null) {
            current.printErrStackTrace(tag, tr, format, args);
        }
    }


    public static void e(String tag, String msg, Object... args) {
        LogDelegate current = delegate;
        if (current != null) {
            current.e(tag, msg, args);
        }
    }

    public interface LogDelegate {

        void d(String tag, String msg, Object... args);

        void e(String tag, String msg, Object... args);

        void i(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);

        void w(String tag, String msg, Object... args);
    }

}
