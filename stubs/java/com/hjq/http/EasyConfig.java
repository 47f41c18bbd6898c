// Stand-in for EasyHttp's EasyConfig (com.hjq.http, not served), written from the project's calls.
package com.hjq.http;

import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * The shared set-up: the OkHttp client every request and download runs on, and the server used by
 * api objects that do not name their own. Built with with(..).setServer(..).into().
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig has not been set up (into() was never called)");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public void into() {
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }
}
