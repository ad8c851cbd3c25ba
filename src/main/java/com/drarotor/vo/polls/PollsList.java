package com.drarotor.vo.polls;

import java.io.Serializable;

/**
 * One poll attached to an article or feed entry (Gson model; kept in Parcel lists).
 */
public class PollsList implements Serializable {
}
