package com.drarotor.vo.election;

/**
 * One candidate of a state list in the election widget (Gson model).
 */
public class BFCData {
}
