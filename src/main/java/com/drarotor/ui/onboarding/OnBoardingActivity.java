/*
 * Onboarding pager whose pages 0 to 3 are tracked through an indicator with tappable dots. Page 3
 * turns the skip control into a done control. Tapping either skip or done converts the onboarding
 * preference items into NewsPreference objects and stores them both on their own and inside the
 * master config, if there is one. It then marks onboarding as finished and checks Google Play
 * services before opening the next screen. The appSettings field is assigned only at the end of
 * initViews, and the skip listener depends on it.
 */
package com.drarotor.ui.onboarding;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.base.BaseActivity;
import com.drarotor.util.AppSettings;
import com.drarotor.util.AppUtils;
import com.drarotor.util.circleindicator.CircleIndicator;
import com.drarotor.vo.masterconfig.MasterConfigData;
import com.drarotor.vo.masterconfig.NewsPreference;

import in.MireVan.headlines.R;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends BaseActivity {

    private CircleIndicator indicator;
    private TextView skipText;
    /**
     * The skip text and the skip image share this listener, so tapping either does the same work.
     */
    View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // "skip" is logged on every tap. On page 3 "done" is logged as well, so a tap there
            // records both events.
            AnalyticsTracker.trackEvent("skip");
            if (viewPager != null && viewPager.getCurrentItem() == 3) {
                AnalyticsTracker.trackEvent("done");
            }
            // Each PreferenceItem is copied field by field, keeping icon, id, selected state,
            // title and type, so the stored list reflects the user's current choices.
            ArrayList<PreferenceItem> prefrenceItems = OnboardingPreferences.getPreferenceItems();
            AppSettings appSettings = AppSettings.getInstance(getApplicationContext());
            MasterConfigData masterConfigData = appSettings.getMasterConfigData();
            List<NewsPreference> newsPreferences = new ArrayList<NewsPreference>();
            for (PreferenceItem item : prefrenceItems) {
                NewsPreference np = new NewsPreference();
                np.setIconUrl(item.getIconUrl());
                np.setId(item.getId());
                np.setSelected(item.isSelected());
                np.setTitle(item.getTitle());
                np.setType(item.getType());
                newsPreferences.add(np);
            }
            // The master config is updated only when one exists, while the standalone preference
            // list is saved in every case.
            if (masterConfigData != null) {
                masterConfigData.setNewsPreferences(newsPreferences);
                appSettings.setMasterConfigData(masterConfigData);
            }
            appSettings.setNewsPreferences(newsPreferences);
            // commit writes the onboarding flag synchronously, before the Play services check can
            // move away from this screen.
            OnBoardingActivity.this.appSettings.getEditor().putBoolean("onBoardingStatus", true).commit();
            // The next screen opens only through checkPlayServices.
            checkPlayServices();
        }
    };
    private ViewPager viewPager;
    private ImageView skipImage;
    private AppSettings appSettings;

    /**
     * Logs the current Play services status, then asks GoogleApiAvailability to make the services
     * available. On success the next screen opens. On failure a toast is shown and the user stays
     * here. If anything throws, the next screen opens anyway.
     */
    private void checkPlayServices() {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            AppLogger.debug("OnBoardingActivity", "checkGooglePlayServicesAvailable: Status= " + apiAvailability.getErrorString(apiAvailability.isGooglePlayServicesAvailable(this)));
            apiAvailability.makeGooglePlayServicesAvailable(this).addOnCompleteListener(task -> {
                AppLogger.debug("OnBoardingActivity", "checkGooglePlayServicesAvailable:onComplete");
                if (task.isSuccessful()) {
                    AppLogger.debug("OnBoardingActivity", "checkGooglePlayServicesAvailable:isSuccessful");
                    openNextScreen();

                } else {
                    Toast.makeText(DraroTorApplication.getInstance(), R.string.common_google_play_services_install_text, Toast.LENGTH_LONG).show();
                    AppLogger.debug("OnBoardingActivity", "checkGooglePlayServicesAvailable:unsuccessful");
                }
            });
        } catch (Exception e) {
            openNextScreen();
        }
    }

    private void initViews() {
        try {
            viewPager = findViewById(R.id.on_boarding_viewpager);
            indicator = findViewById(R.id.indicator);
            // A limit of 4 keeps all the onboarding pages alive as the user swipes between them.
            viewPager.setOffscreenPageLimit(4);
            OnBoardingPagerAdapter pagerAdapter = new OnBoardingPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager);
            skipText = findViewById(R.id.txt_skip);
            skipImage = findViewById(R.id.img_skip);
            skipText.setOnClickListener(skipClickListener);
            skipImage.setOnClickListener(skipClickListener);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The last page shows done with a tick, and every other page shows skip.
                    if (position == 3) {
                        skipText.setText(getString(R.string.done));
                        skipImage.setImageResource(R.drawable.ic_tick);
                    } else {
                        skipText.setText(getString(R.string.skip));
                        skipImage.setImageResource(R.drawable.ic_skip);
                    }

                    // The newly selected page sets the background of its own indicator dot. For
                    // example, selecting page 1 sets dot 1 and logs "notification_next".
                    switch (position) {
                        case 0:
                            indicator.getChildAt(0).setBackgroundResource(R.drawable.ic_menu_notification_hub);
                            break;
                        case 1:
                            indicator.getChildAt(1).setBackgroundResource(R.drawable.ic_video_icon);
                            AnalyticsTracker.trackEvent("notification_next");
                            break;
                        case 2:
                            indicator.getChildAt(2).setBackgroundResource(R.drawable.ic_offline);
                            AnalyticsTracker.trackEvent("autoplay_next");
                            break;
                        case 3:
                            indicator.getChildAt(3).setBackgroundResource(R.drawable.ic_heart);
                            AnalyticsTracker.trackEvent("readOffline_next");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // Each indicator dot jumps straight to its page, and each tap is logged with its own
            // event.
            indicator.getChildAt(0).setOnClickListener(v -> {
                AnalyticsTracker.trackEvent("tap_notificationscreen");
                viewPager.setCurrentItem(0);
            });
            indicator.getChildAt(1).setOnClickListener(v -> {
                AnalyticsTracker.trackEvent("tap_autoplayscreen");
                viewPager.setCurrentItem(1);
            });
            indicator.getChildAt(2).setOnClickListener(v -> {
                AnalyticsTracker.trackEvent("tap_offlinescreen");
                viewPager.setCurrentItem(2);
            });
            indicator.getChildAt(3).setOnClickListener(v -> {
                AnalyticsTracker.trackEvent("tap_categorychoiceScreen");
                viewPager.setCurrentItem(3);
            });

            // This is assigned last, so an exception earlier in this method leaves appSettings
            // null for the skip listener.
            appSettings = AppSettings.getInstance(getApplicationContext());
        } catch (Exception e) {
            // Any failure during setup is only logged, and the screen stays up partly initialised.
            AppLogger.debug(AppLogger.DEFAULT_TAG, e.getMessage());
        }

    }

    private void configureOrientation() {

        /* tablets are locked to landscape, phones to portrait */

        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is attached.
        setFullScreen();
        setContentView(R.layout.activity_on_boarding);
        configureOrientation();
        initViews();
    }

    @Override
    public void setFullScreen() {
        try {
            // FLAG_FULLSCREEN hides the status bar for this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            AppLogger.debug(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

}
