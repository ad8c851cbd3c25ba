/*
 * Shows a full-screen, swipeable photo album with an optional auto-advancing slideshow. onCreate
 * locks the orientation, binds the views, then reads the photo list ("photoListDatas") and start
 * index ("position") from the intent. The pager adapter builds one PhotoDetailFragment per photo.
 * Page changes update the "n/total" counter and currentSlide. The slideshow runnable advances from
 * currentSlide every 1500 ms on a shared Handler, wraps back to the first photo after the last
 * one, and is removed in onDestroy.
 */
package com.drarotor.ui.articledetailview.photoalbum;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarotor.logging.AppLogger;
import com.drarotor.base.BaseActivity;
import com.drarotor.base.PageTransformer;
import com.drarotor.ui.articledetailview.photoarticle.photodetailview.PhotoDetailFragment;
import com.drarotor.util.AppUtils;
import com.drarotor.vo.news.NewsPhotos;

import in.MireVan.headlines.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PhotoAlbumActivity extends BaseActivity {

    private ViewPager viewPager;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * Checked on every slideshow tick, so clearing it ends the chain at the next tick.
     */
    private boolean playing = false;
    /**
     * currentSlide is the pager index the slideshow advances from; manual swipes update it through
     * onPageSelected.
     */
    private int initialPosition, currentSlide = 0;
    private TextView photoCountText;
    private ImageView slideShowButton;
    /**
     * The no-argument Handler is bound to the Looper of the thread that creates the activity, so
     * slide changes run on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable slideRunnable;
    /**
     * Null when the intent lacks the extra; the adapter is created only when the list is non-null
     * and non-empty.
     */
    private ArrayList<NewsPhotos> photos;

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
     * Flips the icon and the playing flag, clears every pending callback so only one tick chain
     * can exist, then schedules a fresh runnable. When pausing, that runnable fires once, sees
     * playing is false and stops.
     */
    private void toggleSlideShow() {

        try {
            if (isSlideShowPlaying()) {
                slideShowButton.setImageResource(R.drawable.ic_nav_slideshow);
                setSlideShowPlaying(false);
            } else {
                slideShowButton.setImageResource(R.drawable.ic_nav_slideshow_pause);
                setSlideShowPlaying(true);
            }
            if(handler != null)
            {
                handler.removeCallbacksAndMessages(null);
            }
            scheduleNextSlide();
        } catch (Exception e) {
            AppLogger.debug(AppLogger.TAG,e.getMessage());
        }

    }

    /**
     * Each call creates a new runnable and stores it in slideRunnable. The first tick comes after
     * 100 ms and later ticks every 1500 ms.
     */
    private void scheduleNextSlide() {
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                if (PhotoAlbumActivity.this.isSlideShowPlaying()) {
                    // Wraps to the start. With 5 photos and currentSlide 4, 4 + 1 == 5, so
                    // currentSlide becomes -1 and the pre-increment below shows item 0.
                    if(photos.size() == currentSlide + 1)
                    {
                        currentSlide = -1;
                    }
                    // setCurrentItem also fires onPageSelected, which sets currentSlide to the
                    // same value and refreshes the counter.
                    viewPager.setCurrentItem(++currentSlide,true);
                    // Re-posts the same runnable object, which is still slideRunnable, so
                    // onDestroy can remove it.
                    handler.postDelayed(this,1500);
                }
            }
        };
        handler.postDelayed(slideRunnable,100);
    }

    public boolean isSlideShowPlaying() {
        return playing;
    }

    public void setSlideShowPlaying(boolean playing) {
        this.playing = playing;
    }


    /**
     * With a missing or empty list nothing is set up: the pager has no adapter and the counter
     * keeps its layout text.
     */
    private void loadPhotos() {

        photos = getIntent().getParcelableArrayListExtra("photoListDatas");
        if(photos != null && photos.size() > 0) {
            initialPosition = getIntent().getIntExtra("position", 0);
            pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(true, new PageTransformer());
            // If initialPosition is 0, the pager is already there and onPageSelected doesn't fire.
            // So the counter is set explicitly, and currentSlide keeps its value of 0.
            viewPager.setCurrentItem(initialPosition);
            // For example, position 2 of 5 photos shows "3/5".
            photoCountText.setText((initialPosition + 1) + "/" + photos.size());
            pagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_photo_display);
        // Orientation is requested before the views are bound.
        updateOrientation();
        initViews();
        // Must follow initViews, because loadPhotos uses viewPager and photoCountText.
        loadPhotos();
    }

    private void initViews()
    {
        viewPager = findViewById(R.id.container);
        ImageView back = findViewById(R.id.ic_close);
        back.setOnClickListener(clickListener);
        photoCountText = findViewById(R.id.img_count);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                photoCountText.setText((position+1)+"/"+photos.size());
                currentSlide = position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        slideShowButton = findViewById(R.id.ic_slide_show);
        slideShowButton.setOnClickListener(clickListener);
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state.
     * fragmentRefs weakly tracks the live fragments by position, filled in instantiateItem and
     * cleared in destroyItem.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentRefs.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Reads the activity's photos list directly; the adapter exists only when that list is
            // non-empty.
            return photos.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each requested position and given that photo's image
            // URL, caption, title and share URL.
            PhotoDetailFragment fragment = new PhotoDetailFragment();
            fragment.setPhotoDetails(photos.get(position).getImageUrl(), photos.get(position).getCaption(), photos.get(position).getTitle(), photos.get(position).getShareUrl());
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Fragment fragment = (Fragment) super.instantiateItem(container,
                    position);
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }
    }

    /**
     * Tablets are locked to landscape and all other devices to portrait.
     */
    private void updateOrientation() {
        if(AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes only the current slideRunnable, which is also the runnable a running chain
        // re-posts.
        if(handler != null && slideRunnable != null)
        {
            handler.removeCallbacks(slideRunnable);
        }
    }
}
