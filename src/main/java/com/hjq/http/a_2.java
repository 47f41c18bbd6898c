package com.hjq.http;

import com.hjq.http.request.HttpRequest;

/**
 *  desc   : 网络请求日志记录任务
 */
public final class a_2 implements Runnable {

    public final int d;
    public final HttpRequest e;
    public final String f;

    public a_2(HttpRequest request, String message, int logLevel) {
        d = logLevel;
        e = request;
        f = message;
    }

    @Override
    public final void run() {
        // Level 0 goes to EasyLog.e; every other value, negatives included, goes to EasyLog.a.
        switch (d) {
            case 0:
                EasyLog.e(e, f);
                break;
            default:
                EasyLog.a(e, f);
                break;
        }
    }

}
