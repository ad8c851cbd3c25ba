/*
 * Checks that a rated version written through one RatingPreferences instance is read back by a
 * fresh instance on the same context, so the value lives in storage rather than the object.
 */
package app.ui.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingPreferencesTest {

    @Test
    public void ratedVersionIsKeptAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        RatingPreferences first = new RatingPreferences();
        first.init(context);
        // Nothing saved yet reads as 0.
        assertEquals(0, first.getRatedVersion());
        first.saveRatedVersion(42);

        RatingPreferences later = new RatingPreferences();
        later.init(context);
        assertEquals(42, later.getRatedVersion());
    }
}
