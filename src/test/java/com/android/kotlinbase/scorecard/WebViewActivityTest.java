/*
 * Launches WebViewActivity with a URL, a title and a toolbar flag in its extras, then checks that
 * the web view runs JavaScript and loaded exactly that URL, and that the toolbar is visible and
 * shows the title.
 */
package com.android.kotlinbase.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.kotlinbase.AajTakApplication;
import com.android.kotlinbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A score card row opens the match page in WebViewActivity, with the extras ScoreCardAdapter puts. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void scoreCardRowOpensTheMatchPageInTheWebView() {
        // The Application is the manifest's.
        AajTakApplication app = (AajTakApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WebViewActivity.class);
        // The query string is appended before launch and the same full URL is expected back, so
        // the activity hands webUrl to the web view unaltered.
        intent.putExtra("webUrl", "https://feeds.example/match/42" + "?header=false&device=app");
        // The same escaped title is expected on the toolbar's text view below.
        intent.putExtra("title", "\u0938\u094d\u0915\u094b\u0930\u0915\u093e\u0930\u094d\u0921");
        intent.putExtra("isShowToolbar", true);

        // setup takes the activity through create, start, resume and visible, so layout and the
        // first load are done before the checks.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webViewScorecard);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The shadow records the last URL passed to the web view's loadUrl.
        assertEquals("https://feeds.example/match/42?header=false&device=app", shadowOf(webView).getLastLoadedUrl());
        View toolbar = activity.findViewById(R.id.toolbarComponent);
        // isShowToolbar set to true is expected to leave the toolbar VISIBLE.
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("\u0938\u094d\u0915\u094b\u0930\u0915\u093e\u0930\u094d\u0921",
                ((TextView) toolbar.findViewById(R.id.tbText)).getText().toString());
    }
}
