package httpapi;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

/**
 * A request to an outside host given as host and path; its parameters come from an interceptor.
 * The fields are transient so they are not sent as parameters.
 */
public final class HostPathApi implements IRequestServer, IRequestApi {

    private final transient String host;
    private final transient String path;

    public HostPathApi(String host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getApi() {
        return path;
    }
}
