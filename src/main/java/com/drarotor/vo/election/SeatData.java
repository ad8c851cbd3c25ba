/*
 * Declares no fields or methods, so it carries no data.
 */
package com.drarotor.vo.election;

public class SeatData {
}
