/*
 * Wraps one Sections object as a session row drawn with the landing-sections layout.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.sessionlanding.api.model.Sections

data class HomeTopNewsViewState(val data: Sections) : SessionVS {
    override fun type() = SessionVS.SessionType.TOPNEWS
}
