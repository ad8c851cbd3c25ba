package com.drarotor.vo.topic;

/**
 * The followed topics reply (Gson model).
 */
public class TopicsResponse {
}
