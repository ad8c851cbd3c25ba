package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Remote Config "toggle_sdks": which outside SDKs run. Gson sets a flag whose key is absent to
 * false.
 */
data class ToggleSdk(
    @SerializedName("chartbeat_enabled") val chartBeatEnable: Boolean,
    @SerializedName("pushwoosh_sdk_enabled") val pushwooshSdkEnabled: Boolean,
    @SerializedName("snowplow_enabled") val snowPlowEnable: Boolean
)
