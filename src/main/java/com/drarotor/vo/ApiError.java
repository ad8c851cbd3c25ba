package com.drarotor.vo;

/**
 * The error a web service call ends with: the server's message for an unsuccessful reply, or the
 * message of the exception that stopped the call.
 */
public class ApiError {

    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
