package app.ui.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import callback.RatingCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    private static final RatingCallback CALLBACK = new RatingCallback() {
        @Override public void onShown(boolean isShown) { }
        @Override public void onSkipped(boolean isSkipped) { }
        @Override public void onSuccessfulRating(int rating) { }
    };

    /** Shows the prompt with version code 7 installed and 'rated' saved before, returns the dialog or null. */
    private static Object promptAfterRating(int rated) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 7;
        RatingPreferences preferences = new RatingPreferences();
        preferences.init(activity);
        preferences.saveRatedVersion(rated);
        RatingPrompt.INSTANCE.showRatingDialog(activity, Language.HINDI, "heading", "sub", CALLBACK);
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
    }

    @Test
    public void showsWhenAnOlderVersionWasRated() {
        assertNotNull(promptAfterRating(6));
    }

    @Test
    public void staysHiddenOnceThisVersionIsRated() {
        assertNull(promptAfterRating(7));
    }
}
