/*
 * Wraps a cause with a numeric code; the public message field is never set here.
 */
package com.dorvimex.mvvm.http;

/**
 * A request failure with the code and message to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
