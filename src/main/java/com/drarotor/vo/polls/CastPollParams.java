package com.drarotor.vo.polls;

/**
 * The body of a cast vote request (Gson model).
 */
public class CastPollParams {
}
