package com.drarotor.vo.servererror;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorListDataTest {

    /** With no context the lookup still answers with the unknown-error fallback. */
    @Test
    public void nullContextGivesTheFallbackError() {
        assertEquals("-1", ErrorListData.getErrorById(null, 404).getId());
    }
}
