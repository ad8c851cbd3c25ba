/*
 * Robolectric tests of the rating prompt: a helper fakes installed version 7 and a saved rated
 * version, shows the dialog and looks it up by tag, so version 6 gives a dialog and 7 gives none.
 * One test walks the low-star path through the free-text field to the mail intent.
 */
package app.ui.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import callback.RatingCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /**
     * Callbacks do nothing; the tests look only at the dialog and started activities.
     */
    private static final RatingCallback CALLBACK = new RatingCallback() {
        @Override public void onShown(boolean isShown) { }
        @Override public void onSkipped(boolean isSkipped) { }
        @Override public void onSuccessfulRating(int rating) { }
    };

    /** Shows the prompt with version code 7 installed and 'rated' saved before, returns the dialog or null. */
    private static Object promptAfterRating(int rated) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The shadow package manager lets the test set the installed versionCode that the prompt
        // compares with the saved one.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 7;
        RatingPreferences preferences = new RatingPreferences();
        preferences.init(activity);
        preferences.saveRatedVersion(rated);
        RatingPrompt.INSTANCE.showRatingDialog(activity, Language.HINDI, "heading", "sub", CALLBACK);
        // Runs the pending show transaction now, so findFragmentByTag sees the dialog at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
    }

    /** Low stars ask what went wrong: "Something else" opens a text field, and Submit mails what was typed. */
    @Test
    public void somethingElseMailsTheTypedFeedback() {
        DialogFragment prompt = (DialogFragment) promptAfterRating(6);
        View sheet = prompt.getDialog().getWindow().getDecorView();
        ((RatingBar) sheet.findViewById(com.android.kotlinbase.R.id.stars)).setRating(1);
        // Advances the main looper 300 ms so anything the rating change posts within that time
        // runs before the click.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        sheet.findViewById(com.android.kotlinbase.R.id.btn5).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(com.android.kotlinbase.R.id.customFeedbackLayout).getVisibility());
        ((EditText) sheet.findViewById(com.android.kotlinbase.R.id.customFeedback)).setText("Bigger text, please");
        sheet.findViewById(com.android.kotlinbase.R.id.sbmtBtn).performClick();
        Intent mail = shadowOf(prompt.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail body must begin with the typed text followed by a line break.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Bigger text, please\n"));
    }

    @Test
    public void showsWhenAnOlderVersionWasRated() {
        assertNotNull(promptAfterRating(6));
    }

    @Test
    public void staysHiddenOnceThisVersionIsRated() {
        // Equal saved and installed versions mean no dialog, so the lookup returns null.
        assertNull(promptAfterRating(7));
    }
}
