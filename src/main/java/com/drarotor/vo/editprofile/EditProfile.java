package com.drarotor.vo.editprofile;

/**
 * The body of an edit-profile request (Gson model).
 */
public class EditProfile {
}
