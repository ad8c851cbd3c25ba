package com.drarotor.vo.polls;

/**
 * The poll list or poll detail reply (Gson model).
 */
public class Polls {
}
