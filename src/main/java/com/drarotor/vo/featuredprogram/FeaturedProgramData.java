/*
 * Data block of a featured-program reply that Gson fills, holding the update timestamp and the
 * list of programs returned by getProgram.
 */
package com.drarotor.vo.featuredprogram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedProgramData {

    @SerializedName("updated_datetime")
    private String updatedDatetime;

    private List<FeaturedPrograms> program;

    public List<FeaturedPrograms> getProgram() {
        return program;
    }
}
