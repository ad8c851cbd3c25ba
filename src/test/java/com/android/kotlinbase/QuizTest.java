package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Quiz tab lists the quizzes that the feeds server gives; a tap on one asks a signed-out reader to sign in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuizTest {

    @Test
    public void quizTabListsTheServersQuizzesAndATapAsksToSignIn() throws Exception {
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
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
