/*
 * Sends analytics events through the application's Snowplow tracker controller, and tracks nothing
 * while that controller is null. customEvent packs the source URL, link URL and Pushwoosh hardware
 * id into JSON and sends it as a self-describing link_click event. screenEventCapture sends a
 * screen view under a new random id.
 */
package com.android.kotlinbase.common

import android.util.Log

import com.android.kotlinbase.AajTakApplication

import com.pushwoosh.Pushwoosh

import java.util.HashMap
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

object SnowPlow {
    @Throws(JSONException::class)
    fun customEvent(view: String, unique: String) {
        val event = JSONObject()
        event.putOpt("sourceURL", view)
        event.putOpt("linkURL", unique)

        event.putOpt("pushWooshUID", Pushwoosh.getInstance().hwid)

        val map = HashMap<String, String>()
        // The whole JSON object goes in as a single string under targetUrl.
        map.put("targetUrl", event.toString())
        Log.d("Robin", "customEvent:  " + map)
        AajTakApplication.appContext.trackerController?.track(
            SelfDescribing(
                SelfDescribingJson(
                    "iglu:com.snowplowanalytics.snowplow/link_click/jsonschema/1-0-1",
                    map)))

    }
    fun screenEventCapture(view:String){
        AajTakApplication.appContext.trackerController?.track(ScreenView(view, UUID.randomUUID()));
    }
}
