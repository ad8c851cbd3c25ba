package com.drarotor.vo.signup;

/**
 * The data part of the sign-up reply (Gson model).
 */
public class SignUpResponseData {
}
