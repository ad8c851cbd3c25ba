/*
 * Maps a rating block with a current value, an upper range and a star-rating flag, all as text.
 * The class has no accessors and no @Expose marks.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.SerializedName;

public class Rating {

    @SerializedName("r_cur_value")
    private String currentValue;

    @SerializedName("r_upper_range")
    private String upperRanger;

    @SerializedName("r_is_star_rating")
    private String isStarRating;

}
