package com.drarotor.vo.polls;

/**
 * The reply to a cast vote (Gson model).
 */
public class CastPolls {
}
