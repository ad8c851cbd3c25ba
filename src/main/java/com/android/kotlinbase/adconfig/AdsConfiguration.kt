package com.android.kotlinbase.adconfig

/**
 * Ad settings shared by the screens of one graph; the live TV screen sets the programme whose ads
 * are asked for.
 */
class AdsConfiguration {
    private var programID: String? = null

    fun setProgramID(programID: String?) {
        this.programID = programID
    }
}
