package com.drarotor.vo.login;

/**
 * The data part of the login reply (Gson model).
 */
public class LoginResponseData {
}
