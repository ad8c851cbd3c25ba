/*
 * An activity with no layout of its own that shares a ShareData "data" extra through ShareHelper
 * using the "deeplink" extra. It starts the share half a second after creation and finishes when
 * the share UI is dismissed or when sharing throws. If the deep link is missing or empty, it
 * finishes at once. onDestroy removes the pending task so it cannot run after the activity is
 * gone.
 */
package com.drarotor.util;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.drarotor.vo.share.ShareData;

/**
 * To share content in background
 */
public class ShareBackgroundActivity extends AppCompatActivity {
    private Runnable finishRunnable;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getIntent()!= null && getIntent().hasExtra("data")) {
                final ShareData shareData = getIntent().getParcelableExtra("data");
                String deeplink2 = null;
                if (getIntent().hasExtra("deeplink")) {
                    deeplink2 = getIntent().getStringExtra("deeplink");
                }

                if (!TextUtils.isEmpty(deeplink2)) {
                    // Copied into a final local so that the anonymous Runnable can capture it.
                    final String deeplink = deeplink2;
                    finishRunnable = new Runnable() {
                        @Override
                        public void run() {

                            try {
                                ShareHelper.share(ShareBackgroundActivity.this, shareData, deeplink, new ShareDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                                finish();
                            }

                        }
                    };
                    handler = new Handler();
                    // The Handler is created on the main thread, so the share starts there 500 ms
                    // later.
                    handler.postDelayed(finishRunnable,500);
                } else {
                    finish();
                }
            }
        } catch (Exception ex) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing the pending callback stops a share from starting on an activity that is
            // already being destroyed.
            handler.removeCallbacks(finishRunnable);
        }
        super.onDestroy();
    }
}
