// Stand-in for EasyHttp's EasyLog (com.hjq.http, not served), written from the project's calls
// (com/hjq/http/LogTask.java and app/dispatch/RunnableDispatcher.kt).
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

/** Request logging to logcat under the tag "EasyHttp". */
public final class EasyLog {

    private static final String TAG = "EasyHttp";

    /** An error line. */
    public static void e(HttpRequest<?> request, String message) {
        Log.e(TAG, prefix(request) + message);
    }

    /** An ordinary line. */
    public static void a(HttpRequest<?> request, String message) {
        Log.d(TAG, prefix(request) + message);
    }

    /** Names the request: its kind and its api class. */
    public static void b(HttpRequest<?> request) {
        Log.d(TAG, prefix(request) + "request");
    }

    private static String prefix(HttpRequest<?> request) {
        if (request == null) {
            return "";
        }
        Object api = request.getRequestApi();
        return request.getClass().getSimpleName()
                + (api == null ? "" : " " + api.getClass().getSimpleName()) + ": ";
    }
}
