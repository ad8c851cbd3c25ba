/*
 * Request body for editProfile: the session fields inherited from UserRequestDto plus the edited
 * profile values. Gson serializes the private fields directly, so each field name is the JSON key
 * sent.
 */
package com.ralrito.ssosdk.account.model;

import com.ralrito.ssosdk.enums.Gender;

public class EditProfileDto extends UserRequestDto {
    /**
     * A field whose setter is never called stays null, and default Gson leaves it out of the JSON.
     */
    private String firstName;
    private String lastName;
    private String dob;
    /**
     * Gson writes an enum by its constant name, so this is sent as MALE, FEMALE or OTHER.
     */
    private Gender gender;
    private String address;
    private String zipcode;
    private String country;
    private String state;
    private String city;
    private String profileImage;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
