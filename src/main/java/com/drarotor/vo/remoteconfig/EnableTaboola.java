/*
 * Gson parses this by field name since it has no annotations; only the Android phone value has a
 * getter.
 */
package com.drarotor.vo.remoteconfig;

public class EnableTaboola {

    private String android_phone;
    private String iphone;
    private String ipad;
    private String description;

    public String getAndroidPhone() {
        return android_phone;
    }
}
