/*
 * Supplies EasyHttp with the server host and request body format; the host joins the base URL and
 * API version from the latest constructor call.
 */
package app.http.server;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public final class RequestServerConfig implements IRequestServer {
    // Shared by all instances; the latest constructor call wins
    private static String MAIN_URL;
    private static String API_VERSION;

    public RequestServerConfig(String dnUrl, String version) {
        MAIN_URL = dnUrl;
        API_VERSION = version;
    }

    @NonNull
    @Override
    public String getHost() {
        // Plain concatenation with no separator added, e.g. "base/" and "v2/" give "base/v2/".
        String host = MAIN_URL + API_VERSION;
        return host;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Request bodies go out as form data.
        return BodyType.FORM;
    }
}
