package com.drarotor.vo.populartags;

/**
 * The popular search tags reply (Gson model).
 */
public class Popular {
}
