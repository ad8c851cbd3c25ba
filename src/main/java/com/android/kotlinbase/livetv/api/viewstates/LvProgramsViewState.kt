/*
 * Wraps a ProgramList as one list item that uses the program list layout; EMPTY holds no programs
 * and an empty string.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType

import com.android.kotlinbase.livetv.api.model.ProgramList

data class LvProgramsViewState(
    val programList : ProgramList
) : LiveTvVS {
    override fun type(): LiveTvType {
        return LiveTvType.LIVE_TV_PROGRAMS
    }

    companion object {
        val EMPTY = LvProgramsViewState(ProgramList(emptyList(),""))
    }
}
