package com.drarotor.vo.news;

import java.io.Serializable;

/**
 * The photo part of a news entry (Gson model, stored as JSON and passed in a Parcel).
 */
public class Nphotos implements Serializable {
}
