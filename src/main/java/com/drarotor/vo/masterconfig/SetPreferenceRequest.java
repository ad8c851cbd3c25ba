package com.drarotor.vo.masterconfig;

/**
 * The body of a set-preference request (Gson model).
 */
public class SetPreferenceRequest {
}
