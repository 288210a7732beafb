/*
 * isOk accepts only code 200; a reply without a code leaves it at 0, which fails.
 */
package com.dorvimex.mvvm.http;

/**
 * The server's reply wrapper: a status code, a message and the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
