/*
 * Sends the notification share receiver one intent per share action and reads the activity it
 * starts from the Robolectric application shadow. The WhatsApp and Facebook actions must each
 * start ACTION_SEND aimed at that app's package, with the text set to the message, a newline and
 * the URL. The plain app_share action must start a chooser.
 */
package in.MireVan.notification_hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationActionRecieverTest {

    /** Each share button of the notification opens its own target. */
    @Test
    public void eachShareActionOpensItsTarget() {
        Application app = RuntimeEnvironment.getApplication();
        // Each row pairs a receiver action with the package its share must target.
        String[][] cases = {{"app_share_whatsapp", "com.whatsapp"}, {"app_share_fb", "com.facebook.katana"}};
        for (String[] c : cases) {
            new NotificationActionReciever().onReceive(app, new Intent(c[0]).putExtra("Message", "Story").putExtra("Url", "u"));
            // getNextStartedActivity takes the oldest intent not yet read, so each pass of the
            // loop reads only its own.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, started.getAction());
            assertEquals(c[1], started.getPackage());
            // Message "Story" and Url "u" join as "Story\nu".
            assertEquals("Story\nu", started.getStringExtra(Intent.EXTRA_TEXT));
        }
        new NotificationActionReciever().onReceive(app, new Intent("app_share").putExtra("Message", "Story").putExtra("Url", "u"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }
}
