/*
 * Holds a program-detail response that Gson parses from status_code, status_message and data;
 * callers read the status code and the list of photo detail entries.
 */
package com.drarotor.vo.programdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.program.ProgramPhotoListDetails;

import java.util.List;

public class ProgramDetailResponse
{
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    @SerializedName("data")
    @Expose
    private List<ProgramPhotoListDetails> program = null;

    public List<ProgramPhotoListDetails> getProgram() {
        return program;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
