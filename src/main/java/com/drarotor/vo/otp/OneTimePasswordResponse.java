package com.drarotor.vo.otp;

/**
 * The reply to a one-time password request (Gson model).
 */
public class OneTimePasswordResponse {
}
