package com.drarotor.vo.videocomments;

/**
 * The reply to a video-comment OTP request (Gson model).
 */
public class OtpResponse {
}
