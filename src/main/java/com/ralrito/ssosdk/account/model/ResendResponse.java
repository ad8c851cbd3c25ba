/*
 * Typed response of the resend call, carrying only the inherited status code and message.
 */
package com.ralrito.ssosdk.account.model;

public class ResendResponse extends SuccessResponse {
}
