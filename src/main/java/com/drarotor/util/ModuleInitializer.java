package com.drarotor.util;

import com.drarotor.webservice.ApiClient;

/**
 * Sets up the app's modules at start: the web service client is built once, before the first
 * screen asks for it.
 */
public class ModuleInitializer {

    public static void initialize() {
        ApiClient.getApiService();
    }
}
