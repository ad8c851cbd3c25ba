/*
 * Location lookup result that Gson reads by field name; only the country code has a getter.
 */
package com.drarotor.vo.livetv;

public class CountryCheck {

    private String country_code;
    private String region_code;
    private String city;
    private String continent;

    public String getCountryCode() {
        return country_code;
    }
}
