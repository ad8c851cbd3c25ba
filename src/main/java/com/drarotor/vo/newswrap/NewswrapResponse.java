package com.drarotor.vo.newswrap;

/**
 * The news wrap reply (Gson model).
 */
public class NewswrapResponse {
}
