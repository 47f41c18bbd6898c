/*
 * Unchecked exception type whose four constructors pass any message and cause straight to
 * RuntimeException, so throwing it needs no throws clause.
 */
package com.bratetix.wheelview.common;

public class WheelViewException extends RuntimeException {
    public WheelViewException() {
        super();
    }

    public WheelViewException(String msg) {
        super(msg);
    }

    public WheelViewException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public WheelViewException(Throwable cause) {
        super(cause);
    }
}
