package com.drarotor.vo.election;

/**
 * The data of the election result tally widget (Gson model).
 */
public class ResultTallyData {
}
