/*
 * Status code and message shared by every response; Gson fills these private fields from JSON keys
 * of the same names.
 */
package com.ralrito.ssosdk.account.model;

public class SuccessResponse {
    private String statusCode;
    private String statusMessage;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
