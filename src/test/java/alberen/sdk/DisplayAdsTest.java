package alberen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayAdsTest {

    /** A "25" extra opens its activity (and ends the ad) once, when a quarter is seen, not on every tick. */
    @Test
    public void quarterExtraLaunchesOnceAtItsMilestone() {
        DisplayAds ad = Robolectric.buildActivity(DisplayAds.class).get();
        ad.twentyfive = "com.android.kotlinbase|photolisting.PhotoListingActivity";
        ad.sendVastTracking(10.0, false);
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertFalse(ad.isFinishing());
        ad.sendVastTracking(30.0, false);
        assertEquals("com.android.kotlinbase.photolisting.PhotoListingActivity",
                shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
        ad.sendVastTracking(31.0, false);
        assertNull(shadowOf(ad).getNextStartedActivity());
    }
}
