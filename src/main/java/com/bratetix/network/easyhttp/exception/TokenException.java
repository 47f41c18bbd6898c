/*
 * HttpException subtype for token failures, built from a message and optionally an underlying
 * cause.
 */
package com.bratetix.network.easyhttp.exception;

import com.hjq.http.exception.HttpException;

/**
 * Token 异常
 */
public final class TokenException extends HttpException {
    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
