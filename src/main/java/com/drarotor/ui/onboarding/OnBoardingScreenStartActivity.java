/*
 * Intro screen that plays a chained animation and then hands off to OnBoardingActivity. A small
 * circle scales to 22 times its size over 1500 ms. Once the scale passes 11, the phone icon slides
 * up. When the slide starts, the three news images are hidden. When it ends, the phone is shown,
 * the news images play their show animation, and the middle image also runs a delayed slide-up and
 * becomes visible when that finishes. onCreate must bind the views and load the animations before
 * startIntroAnimations uses them.
 */
package com.drarotor.ui.onboarding;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.logging.AppLogger;
import com.drarotor.base.BaseActivity;
import com.drarotor.util.AppUtils;

import in.MireVan.headlines.R;

public class OnBoardingScreenStartActivity extends BaseActivity {

    private Button getStartedButton;
    private ImageView newsLeftImage;
    private ImageView newsRightImage;
    private ImageView newsMiddleImage;
    private ImageView phoneIcon;
    private Animation showAnimation;
    private Animation slideUpAnimation;
    /**
     * This is a separate instance loaded from the same resource as slideUpAnimation, so it keeps
     * its own listener and its own started state.
     */
    private Animation slideUpDelayedAnimation;
    private View smallCircle;

    private void startIntroAnimations(){

        try {
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    // The news images stay hidden until the phone slide ends and the show
                    // animation reveals them.
                    newsLeftImage.setVisibility(View.INVISIBLE);
                    newsRightImage.setVisibility(View.INVISIBLE);
                    newsMiddleImage.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    phoneIcon.setVisibility(View.VISIBLE);

                    newsLeftImage.startAnimation(showAnimation);
                    newsRightImage.startAnimation(showAnimation);
                    newsMiddleImage.startAnimation(showAnimation);
                    // View.startAnimation replaces the animation set just before it, so the middle
                    // image runs this delayed slide.
                    newsMiddleImage.startAnimation(slideUpDelayedAnimation);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            slideUpDelayedAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    newsMiddleImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // With a single value, the animator runs from the circle's current scale up to 22 on
            // both axes.
            final ObjectAnimator scaleD = ObjectAnimator.ofPropertyValuesHolder(smallCircle, PropertyValuesHolder.ofFloat("scaleX", 22f), PropertyValuesHolder.ofFloat("scaleY", 22f));
            scaleD.setDuration(1500);
            scaleD.setRepeatCount(0);
            scaleD.setRepeatMode(ObjectAnimator.REVERSE);
            scaleD.start();

            scaleD.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The hasStarted guard makes the slide begin only once, even though updates
                    // keep arriving. For example, a value of 11.3 starts it, and later values such
                    // as 15 do nothing.
                    float val = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                    // start the phone slide once the circle has grown halfway
                    if (val > 11 && !slideUpAnimation.hasStarted()) {

                        phoneIcon.startAnimation(slideUpAnimation);

                    }
                    long animationTime = valueAnimator.getDuration();
                }
            });
        } catch (Exception e) {
            AppLogger.debug(AppLogger.DEFAULT_TAG, e.getMessage());
        }

    }

    private void loadAnimations(){

        try {
            showAnimation = AnimationUtils.loadAnimation(this, R.anim.show);
            slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.sliding_up);
            // Loading the same resource a second time yields a distinct Animation object, so the
            // two slides do not share state.
            slideUpDelayedAnimation = AnimationUtils.loadAnimation(this, R.anim.sliding_up);
        } catch (Exception e) {
            AppLogger.debug(AppLogger.DEFAULT_TAG, e.getMessage());
        }

    }

    private void bindViews(){
        try {
            getStartedButton = findViewById(R.id.btn_get_started);
            newsLeftImage = findViewById(R.id.img_news_lhs);
            newsRightImage = findViewById(R.id.img_news_rhs);
            newsMiddleImage = findViewById(R.id.img_news_middle);
            phoneIcon = findViewById(R.id.img_ic_phone);
            smallCircle = findViewById(R.id.view_small_circle);
            getStartedButton.setOnClickListener(getStartedClickListener);
        } catch (Exception e) {
            AppLogger.debug(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    View.OnClickListener getStartedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The id is checked because this listener is bound only to the get-started button.
            if(v.getId()==R.id.btn_get_started)
            {
                Intent i = new Intent(OnBoardingScreenStartActivity.this,OnBoardingActivity.class);
                startActivity(i);
                // finish removes this screen from the back stack, so pressing Back from the pager
                // does not return here.
                finish();
            }
        }
    };

    private void configureOrientation(){

        /* tablets are locked to landscape, phones to portrait */

        if(AppUtils.isTablet(this)){
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(R.layout.activity_onboarding_start);
        configureOrientation();
        // The views must be bound and the animations loaded before startIntroAnimations runs,
        // because it uses both.
        bindViews();
        loadAnimations();
        startIntroAnimations();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported to analytics on every resume, not only on first creation.
        AnalyticsTracker.trackScreen(this, "On_Boarding");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
