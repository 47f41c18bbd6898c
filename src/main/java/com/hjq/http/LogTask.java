/*
 * Captures a request, a message and a log level, and writes the message to EasyLog only when run,
 * so a log call can be posted to any executor or handler and done later on that thread.
 */
package com.hjq.http;

import com.hjq.http.request.HttpRequest;

/**
 *  desc   : 网络请求日志记录任务
 */
public final class LogTask implements Runnable {

    public final int logLevel;
    public final HttpRequest request;
    public final String message;

    public LogTask(HttpRequest request, String message, int logLevel) {
        this.logLevel = logLevel;
        this.request = request;
        this.message = message;
    }

    @Override
    public final void run() {
        // Level 0 goes to EasyLog.e; every other value, negatives included, goes to EasyLog.a.
        switch (logLevel) {
            case 0:
                EasyLog.e(request, message);
                break;
            default:
                EasyLog.a(request, message);
                break;
        }
    }

}
