/*
 * Business-level request failure that keeps the parsed response body next to the message, so code
 * catching it can still read what the server returned.
 */
package com.bratetix.network.easyhttp.exception;

import com.hjq.http.exception.HttpException;

import model.HttpData;

/**
 * 业务错误
 */
public final class ResultException extends HttpException {

    private final HttpData<?> data;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        this.data = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        this.data = data;
    }

    public HttpData<?> getHttpData() {
        return data;
    }
}
