package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.kotlinbase.quiz.api.model.QuizResult;
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class QuizScoreTest {

    @Test
    public void signedInReaderPlaysAQuizAndSeesTheServersScore() throws Exception {
        ByteArrayOutputStream printed = printed();
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        Activity home = StartApp.start(null);

        ShellTest.tapTab(home, "Quiz");
        View screen = home.getWindow().getDecorView();
        StartApp.picture(screen, "quiz-list");
        StartApp.onScreen(screen, "This week's news");

        // Playing needs a signed-in reader: a tap on the quiz asks a signed-out one to sign in.
        RecyclerView quizzes = home.findViewById(R.id.rvQuizList);
        StartApp.tap(quizzes.getChildAt(0));
        StartApp.onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Login");

        ActivityController<?> shell = shell(home);
        shell.pause();
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login));
        signIn(home, printed);

        // Back on the quiz: the terms dialog, then the profile check opens the quiz.
        shell.resume();
        StartApp.settle();
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));

        // One right answer and one wrong one.
        StartApp.picture(screen, "quiz-question");
        // The question, its options, the count, the timer and the skip read apart.
        StartApp.apart(StartApp.onScreen(screen, "Which season brings the monsoon rain?"), StartApp.onScreen(screen, "Summer"),
                StartApp.onScreen(screen, "Rainy season"), StartApp.onScreen(screen, "1/2 Questions"), StartApp.onScreen(screen, "Skip quest"));
        tap(screen, "Rainy season");
        tap(screen, "Every hour");
        StartApp.onScreen(screen, "1/2");
        StartApp.picture(screen, "quiz-result");

        // The result's leaderboard entry opens the server's board for the quiz.
        tap(screen, "Leaderboard");
        StartApp.onScreen(screen, "Asha");
        StartApp.apart(StartApp.onScreen(screen, "Your position"), StartApp.onScreen(screen, "Asha"));
        StartApp.picture(screen, "quiz-leaderboard");

        // Back on the quiz tabs, the played tab lists the quiz that the reader played.
        for (int i = 0; i < 3 && !ShellTest.shownOnTop(((FragmentActivity) home).getSupportFragmentManager(), QuizMainFragment.class); i++) {
            home.onBackPressed();
            StartApp.settle();
        }
        tap(screen, "Played");
        StartApp.settle();
        View played = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_quizplayed_fragment").getView();
        StartApp.onScreen(played, "This week's news");
        // The reader's score that the server kept for the quiz.
        StartApp.onScreen(played, "1/2");
        // and the time the quiz took: the seconds spent on its two questions (it reads "-" without one).
        String took = StartApp.onScreen((TextView) played.findViewById(R.id.tvTimeTakenVal)).getText().toString();
        assertTrue(took, took.matches("00:\\d\\d") && !took.equals("00:00"));
        StartApp.picture(screen, "quiz-played");
    }

    /** Back on the Quiz tab leaves the quiz for the first tab. */
    @Test
    public void backOnTheQuizTabLeavesForTheFirstTab() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        ShellTest.tapTab(home, "Quiz");
        home.onBackPressed();
        StartApp.settle();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vpHome)).getCurrentItem());
    }

    /** The quiz screens that their factories make: the played tab's factory makes the played tab, and the result's opens without a quiz's data. */
    @Test
    public void quizScreensMadeByTheirFactoriesOpen() throws Exception {
        Fragment played = PlayedQuizFragment.newInstance("q1");
        assertTrue(played.getClass().getName(), played instanceof PlayedQuizFragment);

        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        QuizResultFragment result = QuizResultFragment.newInstance("1", new QuizResult("q1", "u1", "0", "2", "app", null, "quiz",
                "Quiz", "Quiz", "7", Collections.emptyList(), null, "0"), "live");
        home.getSupportFragmentManager().beginTransaction().add(R.id.homeFrame, result).commitNow();
        StartApp.settle();
        assertTrue(result.isResumed());
    }

    /** The result's request for more quizzes ends with its view: left for another screen, it has none going. */
    @Test
    public void resultLeftForAnotherScreenEndsItsRequests() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        QuizResultFragment result = QuizResultFragment.newInstance("1", new QuizResult("q1", "u1", "0", "2", "app", null, "quiz",
                "Quiz", "Quiz", "7", Collections.emptyList(), null, "0"), "live");
        home.getSupportFragmentManager().beginTransaction().add(R.id.homeFrame, result).commitNow();
        StartApp.settle();
        Field held = QuizResultFragment.class.getDeclaredField("mDisposable");
        held.setAccessible(true);
        CompositeDisposable requests = (CompositeDisposable) held.get(result);
        assertEquals(1, requests.size());

        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeFrame, new Fragment()).addToBackStack(null).commit();
        StartApp.settle();
        assertNull(result.getView());
        assertEquals(0, requests.size());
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
        StartApp.picture(sso.getWindow().getDecorView(), "sign-in");
        StartApp.onScreen(sso.findViewById(com.ralrito.ssosdk.R.id.card_continue), "Continue");
        StartApp.tap(sso.findViewById(com.ralrito.ssosdk.R.id.card_continue));
        String code = printed.toString().replaceAll("(?s).*one-time code for 9876543210: (\\d+).*", "$1");
        ((EditText) sso.findViewById(com.ralrito.ssosdk.R.id.et_otp)).setText(code);
        StartApp.tap(sso.findViewById(com.ralrito.ssosdk.R.id.cb_terms1));
        StartApp.picture(sso.getWindow().getDecorView(), "sign-in-code");
        StartApp.onScreen(sso.findViewById(com.ralrito.ssosdk.R.id.card_verify), "Verify");
        StartApp.tap(sso.findViewById(com.ralrito.ssosdk.R.id.card_verify));
        StartApp.picture(sso.getWindow().getDecorView(), "sign-in-welcome");
        StartApp.tap(sso.findViewById(com.ralrito.ssosdk.R.id.tv_skip));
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
    static void tap(View root, String text) throws Exception {
        StartApp.tap(root, text);
        StartApp.frames();
    }
}
