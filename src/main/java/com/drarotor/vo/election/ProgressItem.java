/*
 * Plain holder of a colour and two percentage ints, set through public fields.
 */
package com.drarotor.vo.election;

public class ProgressItem {

    public int color;

    public int progressItemPercentage;

    public int itemToltalPercentage;
}
