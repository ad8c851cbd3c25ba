/*
 * Checks that tapping the listen button on an article creates a speech engine whose language and
 * last spoken text both come from the app once the engine reports it is ready. The engine package
 * and its voice are registered before the app starts, then the sample feeds are served and the
 * article is opened through the article detail test's helper.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Listening to an article hands its text from the server to the speech engine, in the app's language (Hindi, India). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ListenTest {

    @Test
    public void listeningSpeaksTheArticlesTextInTheAppsLanguage() throws Exception {
        // The device has the Google speech engine, with Hindi (India).
        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.android.tts";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(engine);
        // Registering the locale as available lets the app's language request for it succeed on
        // the shadow engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View article = ArticleDetailTest.open(home, "Monsoon reaches the southern coast two days early");

        StartApp.tap(article.findViewById(R.id.btntext_to_speech));

        // The engine is ready.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Initialisation is reported by calling the saved listener by hand, so the checks below
        // see what the app did in its own init callback.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("hi", "IN"), speech.getCurrentLanguage());
        // The spoken text is the article title, a full stop and a space, then the body.
        assertEquals("Monsoon reaches the southern coast two days early. The weather office says rain will spread north over the week.",
                speech.getLastSpokenText());
    }
}
