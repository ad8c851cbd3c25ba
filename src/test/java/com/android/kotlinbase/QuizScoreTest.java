package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import com.ralrito.ssosdk.account.activity.SSOActivity;
import com.ralrito.ssosdk.network.APIClient;

/**
 * The Quiz tab lists the quizzes that the feeds server gives; a tap on one asks a signed-out reader to sign in;
 * signed in with a one-time code, the reader plays the quiz, sees the score that the server computes, the
 * server's leaderboard, and the quiz in the played tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuizScoreTest {

    @Test
    public void signedInReaderPlaysAQuizAndSeesTheServersScore() throws Exception {
        ByteArrayOutputStream printed = printed();
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);

        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Quiz".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        idle();

        List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("This week's news"));

        // Playing needs a signed-in reader: a tap on the quiz asks a signed-out one to sign in.
        RecyclerView quizzes = home.findViewById(R.id.rvQuizList);
        quizzes.getChildAt(0).performClick();
        idle();
        List<String> prompt = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(prompt.toString(), prompt.contains("Login"));

        ActivityController<?> shell = shell(home);
        shell.pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.login).performClick();
        signIn(home, printed);

        // Back on the quiz: the terms dialog, then the profile check opens the quiz.
        shell.resume();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        idle();

        // One right answer and one wrong one.
        tap(home.getWindow().getDecorView(), "Rainy season");
        tap(home.getWindow().getDecorView(), "Every hour");
        List<String> result = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(result.toString(), result.contains("1/2"));

        // The result's leaderboard entry opens the server's board for the quiz.
        tap(home.getWindow().getDecorView(), "Leaderboard");
        List<String> board = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(board.toString(), board.contains("Asha"));

        // Back on the quiz tabs, the played tab lists the quiz that the reader played.
        for (int i = 0; i < 3 && find(home.getWindow().getDecorView(), "Played") == null; i++) {
            home.onBackPressed();
            idle();
        }
        tap(home.getWindow().getDecorView(), "Played");
        idle();
        View played = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_quizplayed_fragment").getView();
        List<String> playedTexts = StartApp.texts(played, new ArrayList<>());
        assertTrue(playedTexts.toString(), playedTexts.contains("This week's news"));
    }

    /** The server prints the one-time code in place of a text message: what it prints is kept. */
    static ByteArrayOutputStream printed() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { printed.write(b); out.write(b); }
        }, true));
        return printed;
    }

    /** A controller of the started activity (none kept), to send it to the background while the sign-in screens show. */
    static ActivityController<?> shell(Activity home) throws Exception {
        Constructor<ActivityController> of = ActivityController.class.getDeclaredConstructor(Activity.class, Intent.class);
        of.setAccessible(true);
        return of.newInstance(home, home.getIntent());
    }

    /** Signs in on the sign-in screen that home started: the phone number, then the code the server issued for it (a new reader skips the profile). */
    static void signIn(Activity home, ByteArrayOutputStream printed) throws Exception {
        // The sign-in SDK keeps its client for the process: an earlier test's is bound to that test's server.
        Field client = APIClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        client.set(null, null);
        Activity sso = Robolectric.buildActivity(SSOActivity.class, started(home, SSOActivity.class)).setup().get();
        ((EditText) sso.findViewById(com.ralrito.ssosdk.R.id.et_username)).setText("9876543210");
        sso.findViewById(com.ralrito.ssosdk.R.id.card_continue).performClick();
        idle();
        String code = printed.toString().replaceAll("(?s).*one-time code for 9876543210: (\\d+).*", "$1");
        ((EditText) sso.findViewById(com.ralrito.ssosdk.R.id.et_otp)).setText(code);
        ((CheckBox) sso.findViewById(com.ralrito.ssosdk.R.id.cb_terms1)).setChecked(true);
        sso.findViewById(com.ralrito.ssosdk.R.id.card_verify).performClick();
        idle();
        sso.findViewById(com.ralrito.ssosdk.R.id.tv_skip).performClick();
        idle();
        assertTrue(sso.isFinishing());
    }

    /** The intent of the last activity of the class that from started. */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent found = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) found = next;
        }
        return found;
    }

    /** Taps the shown text's nearest clickable view; the screen draws its frames meanwhile (the pager scrolls as it draws). */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            idle(1);
            root.draw(screen);
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void idle() throws InterruptedException {
        idle(30);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
