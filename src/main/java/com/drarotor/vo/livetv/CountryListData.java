/*
 * Country blocking settings: a URL for the country-code lookup, audio and live block flags kept as
 * strings, and the per-country lists. The fields use snake_case names, so Gson matches them
 * without annotations.
 */
package com.drarotor.vo.livetv;

import java.util.List;

public class CountryListData {
    private String country_code_api_url;
    private String block_audio;
    private String block_live;
    private List<CountryList> country_list;

    public String getBlockAudio() {
        return block_audio;
    }

    public String getBlockLive() {
        return block_live;
    }

    public String getCountryCodeApiUrl() {
        return country_code_api_url;
    }

    public List<CountryList> getCountryList() {
        return country_list;
    }
}
