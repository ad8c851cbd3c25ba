package com.drarotor.vo.topic;

/**
 * The body of a followed topics request (Gson model).
 */
public class UserFollowingTopicsRequest {
}
