package com.drarotor.vo.signup;

/**
 * The body of a sign-up request (Gson model).
 */
public class SignUp {
}
