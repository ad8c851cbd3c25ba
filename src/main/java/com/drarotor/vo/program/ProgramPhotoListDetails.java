package com.drarotor.vo.program;

/**
 * One programme of a programme detail reply (Gson model).
 */
public class ProgramPhotoListDetails {
}
