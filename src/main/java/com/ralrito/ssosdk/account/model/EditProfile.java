/*
 * Holds the profile values a user edits. They are set once in the constructor and only read back
 * afterwards. Every field is a String except gender, including the date of birth, which is kept as
 * text.
 */
package com.ralrito.ssosdk.account.model;

import com.ralrito.ssosdk.enums.Gender;

public class EditProfile {
    private String firstName;
    private String lastName;
    private String dob;
    private Gender gender;
    private String address;
    private String zipcode;
    private String country;
    private String state;
    private String city;
    private String profileImage;

    /**
     * Nothing is checked, so any argument may be null. Nine of the ten parameters are Strings, so
     * arguments passed in the wrong order still compile.
     */
    public EditProfile(String firstName, String lastName, String dob, Gender gender, String address, String zipcode, String country, String state, String city, String profileImage) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dob = dob;
        this.gender = gender;
        this.address = address;
        this.zipcode = zipcode;
        this.country = country;
        this.state = state;
        this.city = city;
        this.profileImage = profileImage;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDob() {
        return dob;
    }

    public Gender getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
