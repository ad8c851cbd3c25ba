/*
 * Body of updateDetails: the signed-in user's request fields plus fullname and phonemail, sent
 * under those names.
 */
package com.ralrito.ssosdk.account.model;

public class UpdateDetailsDto extends UserRequestDto {
    private String fullname;
    private String phonemail;

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setPhonemail(String phonemail) {
        this.phonemail = phonemail;
    }
}
