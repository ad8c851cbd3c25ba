/*
 * Shows a full-screen, swipeable gallery of the photos passed in the launching Intent, with one
 * PhotoDetailFragment per photo inside a ViewPager, a one-based position counter, a close button
 * and an auto-advancing slideshow. onCreate locks the orientation, binds views and listeners, then
 * loads the photo list and opens the pager at the requested start position. The page-change
 * listener, the slideshow runnable and the adapter share the photos list and currentIndex. The
 * slideshow runs on the activity's Handler and is driven by the slideShowRunning flag, which the
 * runnable checks every time it fires.
 */
package com.drarotor.ui.articledetailview.photoarticle.photodetailview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.logging.AppLogger;
import com.drarotor.base.BaseActivity;
import com.drarotor.base.PageTransformer;
import com.drarotor.util.AppUtils;
import com.drarotor.vo.article.photoarticle.PhotoArticlePhoto;

import in.MireVan.headlines.R;

import java.util.List;

/*
 Responsible for handling PhotoArticle showcase.
 This activity contains ViewPager which hosts the Fragments to Display the Photo Gallery
 */

public class PhotoArticleViewActivity extends BaseActivity {

    private ViewPager pager;
    private ImageView closeButton;
    private List<PhotoArticlePhoto> photos;
    private TextView counter;
    private int startPosition;
    private boolean slideShowRunning = false;
    private ImageView slideShowButton;
    private Runnable slideShowRunnable;
    /**
     * Index of the page the slideshow shows next; onPageSelected keeps it at the selected position
     * + 1, so a running slideshow continues from wherever the user swiped.
     */
    private int currentIndex = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the UI thread, where pager calls are allowed.
     */
    private Handler handler = new Handler();


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.ic_close:
                    finish();
                    break;
                case R.id.ic_slide_show:
                    toggleSlideShow();
                    break;
            }
        }
    };

    /**
     * Flips the flag and the button icon, then clears every pending callback and message on the
     * handler before scheduling, so repeated toggles do not stack loops. When stopping, the newly
     * posted runnable still fires once after 100 ms but does nothing because the flag is false.
     */
    private void toggleSlideShow(){

        try {
            if (isSlideShowRunning()){
                slideShowButton.setImageResource(R.drawable.ic_nav_slideshow);
                setSlideShowRunning(false);
            } else {
                slideShowButton.setImageResource(R.drawable.ic_nav_slideshow_pause);
                setSlideShowRunning(true);
            }

            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
            }
            scheduleNextPage();
        } catch (Exception e){
            AppLogger.logError(AppLogger.TAG, e.getMessage());
        }
    }

    /**
     * Posts a runnable that first fires after 100 ms and, while the flag stays true,
     * smooth-scrolls to currentIndex and reposts itself every 1500 ms. The reference is kept so
     * onDestroy can remove it.
     */
    private void scheduleNextPage() {

            slideShowRunnable = new Runnable() {
                @Override
                public void run() {

                    if (isSlideShowRunning()){
                        // Wraps around after the last photo: with 5 photos, selecting index 4 sets
                        // currentIndex to 5, so the next tick resets it to 0.
                        if (photos.size() == currentIndex){
                            currentIndex = 0;
                        }
                        pager.setCurrentItem(currentIndex++, true);
                        handler.postDelayed(this, 1500);
                    }
                }
            };
            handler.postDelayed(slideShowRunnable, 100);
    }

    private void loadPhotos() {

        // The list comes from the "photoListDatas" extra; when it is missing or empty, no adapter
        // is set and the pager stays blank.
        photos = getIntent().getParcelableArrayListExtra("photoListDatas");
        if (photos != null && photos.size() > 0) {
            startPosition = getIntent().getIntExtra("position", 0);
            PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(photoPagerAdapter);
            pager.setPageTransformer(true, new PageTransformer());
            pager.setCurrentItem(startPosition);
            // The counter is one-based: start position 2 of 7 photos shows "3/7".
            counter.setText((startPosition+1)+"/"+photos.size());
        }
    }

    private void bindViews() {

        pager = findViewById(R.id.container);

        closeButton = findViewById(R.id.ic_close);
        closeButton.setOnClickListener(clickListener);

        counter = findViewById(R.id.img_count);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                counter.setText((position+1)+"/"+ photos.size());
                currentIndex = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        slideShowButton = findViewById(R.id.ic_slide_show);
        slideShowButton.setOnClickListener(clickListener);
    }

    private void updateOrientation() {
        // Tablets are locked to landscape and all other devices to portrait, before any views are
        // bound.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public boolean isSlideShowRunning() {
        return slideShowRunning;
    }

    public void setSlideShowRunning(boolean slideShowRunning) {
        this.slideShowRunning = slideShowRunning;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_photo_display);
        updateOrientation();
        bindViews();
        loadPhotos();
        AnalyticsTracker.trackScreen(this,"Photo_Article_Detail");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the pending slideshow tick so the handler stops moving the pager of a destroyed
        // activity.
        if (handler != null && slideShowRunnable != null){
            handler.removeCallbacks(slideShowRunnable);
        }
    }

    /**
     * Each page gets a new fragment built from that photo's image URL. FragmentStatePagerAdapter
     * destroys fragments for pages that are out of range and recreates them when they are needed
     * again.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public PhotoPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Fragment getItem(final int position) {
            String imageUrl = photos.get(position).getImageUrl();
            return new PhotoDetailFragment(imageUrl);
        }
    }

}
