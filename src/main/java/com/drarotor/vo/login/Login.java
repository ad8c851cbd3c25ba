package com.drarotor.vo.login;

/**
 * The body of a login request (Gson model).
 */
public class Login {
}
