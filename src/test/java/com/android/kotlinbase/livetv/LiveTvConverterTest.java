/*
 * Feeds LiveProgramsStateConverter a Programs response that holds one Program and a chosen status,
 * and unwraps the Success it returns. Status 1 must give a single LvProgramsViewState row carrying
 * the programme. Status 0 must give an empty row list.
 */
package com.android.kotlinbase.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.kotlinbase.common.ResponseState;
import com.android.kotlinbase.livetv.api.converter.LiveProgramsStateConverter;
import com.android.kotlinbase.livetv.api.model.Program;
import com.android.kotlinbase.livetv.api.model.ProgramList;
import com.android.kotlinbase.livetv.api.model.Programs;
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState;
import com.android.kotlinbase.livetv.api.viewstates.LvProgramsViewState;

import java.util.Collections;

import org.junit.Test;

public class LiveTvConverterTest {

    private static LiveTvViewState convert(int status) {
        Program program = new Program("1", "p.jpg", "Mon-Fri", "21:00", "Prime time", "live", "21:00");
        Programs programs = new Programs(new ProgramList(Collections.singletonList(program), "2026-01-01"), status, "ok");
        // The cast expects apply to return ResponseState.Success for both statuses. A failed
        // status shows up as an empty row list, not as an Error state.
        return ((ResponseState.Success<LiveTvViewState>) new LiveProgramsStateConverter().apply(programs)).getResponse();
    }

    @Test
    public void theScheduleBecomesOneProgrammesRow() {
        LiveTvViewState state = convert(1);

        assertEquals(1, state.getLiveChannels().size());
        LvProgramsViewState row = (LvProgramsViewState) state.getLiveChannels().get(0);
        // The title reached through the row is the one the Program was built with, so the row
        // exposes the schedule's programme list.
        assertEquals("Prime time", row.getProgramList().getProgram().get(0).getPTitle());
    }

    @Test
    public void aFailedStatusGivesNoRows() {
        assertTrue(convert(0).getLiveChannels().isEmpty());
    }
}
