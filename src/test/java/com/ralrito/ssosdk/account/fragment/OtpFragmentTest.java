/*
 * Drives the SSO code-entry screen in Robolectric against a local feeds server. A class-wide setup
 * starts that server on a free loopback port with an empty temp content folder. It publishes the
 * server's base URL through the feeds.base.url system property, unless that property is already
 * set. Two tests type a code, tap verify and check the toast and whether verify is enabled again.
 * A third shows the Google sign-in sheet, recreates the activity and expects no sheet to be left.
 */
package com.ralrito.ssosdk.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrito.ssosdk.R;
import com.ralrito.ssosdk.account.callback.UserCallback;
import com.ralrito.ssosdk.account.model.UserSession;
import com.ralrito.ssosdk.app.ItgInstance;
import com.ralrito.ssosdk.constant.GoogleClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OtpFragmentTest {

    /** The sign-in calls go to the feeds server (on an empty content folder) unless one is set already. */
    @BeforeClass
    public static void serve() throws Exception {
        // A base URL that is already set means a server is already reachable, so no second one is
        // started.
        if (System.getProperty("feeds.base.url") != null) return;
        int port;
        // Binding port 0 lets the OS pick a free port; try-with-resources closes the socket so the
        // server can bind that port itself.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        feeds.FeedsServer.main(new String[] {String.valueOf(port), Files.createTempDirectory("feeds").toString()});
        // Set only after the server has started, so no test reads a URL with nothing behind it.
        System.setProperty("feeds.base.url", "http://127.0.0.1:" + port + "/api/");
    }

    /** Opens the code screen for an existing user, types the code and taps verify. */
    private static View verify(String code) {
        // Each call builds a fresh activity and fragment, so every code in the first test starts
        // from a clean screen.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItgInstance.init(activity);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OtpFragment.newInstance("9876543210", true)).commitNow();
        // getRootView reaches the window root, so the code field and the verify card can both be
        // found by id.
        View view = activity.findViewById(R.id.ll_parent).getRootView();
        ((EditText) view.findViewById(R.id.et_otp)).setText(code);
        view.findViewById(R.id.card_verify).performClick();
        // Runs the main-looper work posted by the click, so the toast is there before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void emptyOrShortCodeAsksForTheCode() {
        // Both the empty and the two-digit code fall short; each must give the enter-code toast
        // and leave verify enabled for another try.
        for (String code : new String[]{"", "12"}) {
            View view = verify(code);
            assertEquals(view.getResources().getString(R.string.enter_otp), ShadowToast.getTextOfLatestToast());
            assertTrue(view.findViewById(R.id.card_verify).isEnabled());
        }
    }

    @Test
    public void fullCodeIsSentForVerification() throws InterruptedException {
        View view = verify("1234");
        // No code was issued to this user, so the server's answer comes back as an error.
        for (int i = 0; i < 100 && !view.findViewById(R.id.card_verify).isEnabled(); i++) {
            // Polls at most 100 times, 50 ms apart (about five seconds), until verify is enabled
            // again; each idle delivers any network callback posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out before an answer came, the latest toast is not the server's message
        // and this fails.
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
    }

    /** The Google sign-in sheet shown when the screen is re-created (a rotation, or a process brought back) closes without a crash. */
    @Test
    public void googleSheetRecreatedWithItsScreenClosesItself() {
        // setup takes the activity through to resumed, so its fragment manager can show the sheet.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new GoogleBottomSheetDialog(new GoogleClient("client"), new UserCallback() {
            @Override public void onError(String error) {}
            @Override public void onSuccess(UserSession userSession) {}
            @Override public void onUnauthorized(String message) {}
        }).show(screen.get().getSupportFragmentManager(), GoogleBottomSheetDialog.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated activity brings the sheet back from saved state rather than through the
        // constructor above; the sheet must then dismiss itself instead of crashing.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup by tag means no sheet is left in the new fragment manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(GoogleBottomSheetDialog.class.getName()));
    }
}
