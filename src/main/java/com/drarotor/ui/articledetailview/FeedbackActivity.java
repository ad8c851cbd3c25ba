/*
 * Shows a feedback web page in a WebView, with a no-connection layout and a retry control for when
 * the device is offline. onCreate inflates the layout, and initViews wires the toolbar, enables
 * JavaScript, attaches webClient and makes the first load attempt. Loads happen only while a
 * network is available, and a WebView error seen while offline reveals the no-connection layout.
 * Between onStart and onStop, a local "com.drarotor.connectivity_changed" broadcast carrying a
 * boolean extra reloads the page when connectivity returns and shows a toast when it is lost.
 */
package com.drarotor.ui.articledetailview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.base.BaseActivity;
import com.drarotor.analytics.AnalyticsTracker;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.drarotor.util.NetworkUtils;

import in.MireVan.headlines.R;

public class FeedbackActivity extends BaseActivity
{
    protected RelativeLayout layoutRetry;
    protected CustomFontTextView savedContentText;
    protected LinearLayout offlineMessage;
    protected RelativeLayout noConnectionLayout;
    protected CustomFontTextView offlineText;
    protected ImageView retryImage;
    private WebView feedbackWebView;
    protected LottieAnimationView loaderView;
    /**
     * Gates connectivityReceiver; onStart sets it to true before registering the receiver.
     */
    private boolean isReceiverActive = false;
    private void initViews() {
        retryImage = findViewById(R.id.img_retry);
        layoutRetry = findViewById(R.id.layout_retry);
        savedContentText = findViewById(R.id.tv_saved_content);
        offlineText = findViewById(R.id.tv_offline);
        offlineMessage = findViewById(R.id.offline_msg);
        noConnectionLayout = findViewById(R.id.no_connection_layout);
        loaderView = findViewById(R.id.lav_loader);

        // The toolbar title view is cast to CustomFontTextView and then used only through the
        // TextView API.
        TextView toolbarTitle = (CustomFontTextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.feedback));
        toolbarTitle.setVisibility(View.VISIBLE);

        ImageView backIcon = findViewById(R.id.img_toolbar_back_arrow);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        feedbackWebView = findViewById(R.id.webview_feedback);
        feedbackWebView.getSettings().setJavaScriptEnabled(true);
        // The client is attached before loadFeedback so that errors from the very first load reach
        // onReceivedError.
        feedbackWebView.setWebViewClient(webClient);
        loadFeedback();

        AnalyticsTracker.trackScreen(this,"Feedback");
    }

    /**
     * When offline it neither loads nor touches any view, so the no-connection layout keeps its
     * current visibility. When online, the layout is hidden as soon as the load is issued, not
     * when the page finishes.
     */
    private void loadFeedback()
    {
        if(NetworkUtils.isNetworkAvailable(this))
        {
            if(feedbackWebView != null)
            {
                feedbackWebView.loadUrl(getString(R.string.feedback_url));
                noConnectionLayout.setVisibility(View.GONE);
            }
        }
    }

    WebViewClient webClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
        }

        // Load errors while a network is still reported leave the page as it is; only errors while
        // offline switch to the no-connection layout.
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // The anonymous class uses the application singleton as the Context for the
            // connectivity check.
            if(!NetworkUtils.isNetworkAvailable(DraroTorApplication.getInstance()))
                showNoConnection();

        }
    };

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside this app process
     * reach it.
     */
    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) // that broadcaast receiver will be some dynamic receiver
        {
            if(isReceiverActive)
            {
                String extraString = getString(R.string.network_status);
                // The extra key comes from a string resource, and a missing extra defaults to
                // false, which is treated as lost connectivity.
                boolean connectivity=intent.getBooleanExtra(extraString, false);
                onConnectivityChanged(connectivity);
            }
        }
    };

    /**
     * Regaining connectivity retries the load. Losing it only shows a toast and leaves any loaded
     * page on screen.
     */
    private void onConnectivityChanged(boolean connectivity)
    {
        if(connectivity)
            loadFeedback();
        else
            Toast.makeText(this,R.string.lost_connectivity,Toast.LENGTH_SHORT).show();

    }

    /**
     * Each view is null-checked before use. Each call replaces the retry click listener, so
     * repeated errors don't stack handlers.
     */
    protected void showNoConnection()
    {
        if(noConnectionLayout != null)
            noConnectionLayout.setVisibility(View.VISIBLE);
        if(offlineMessage != null)
            offlineMessage.setVisibility(View.GONE);
        if(layoutRetry != null)
            layoutRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The rotation is purely visual, and the reload still does nothing if the
                    // device is still offline.
                    Animation rotateAnimation = AnimationUtils.loadAnimation(FeedbackActivity.this.getApplicationContext(), R.anim.rotate_retry);
                    retryImage.startAnimation(rotateAnimation);
                    loadFeedback();
                }
            });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_feedback);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        isReceiverActive = true;
        // Paired with the unregister call in onStop, so broadcasts arrive only while the activity
        // is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                connectivityReceiver,
                new IntentFilter("com.drarotor.connectivity_changed")
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectivityReceiver);
    }
}
