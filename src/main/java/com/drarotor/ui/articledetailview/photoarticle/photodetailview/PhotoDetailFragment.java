package com.drarotor.ui.articledetailview.photoarticle.photodetailview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of the photo pagers: the photo, fitted to the screen. The album also gives the
 * photo's caption, title and share link, which stay in the arguments.
 */
public class PhotoDetailFragment extends Fragment {

    private static final String IMAGE_URL = "image_url";

    public PhotoDetailFragment() {
        setArguments(new Bundle());
    }

    public PhotoDetailFragment(String imageUrl) {
        this();
        getArguments().putString(IMAGE_URL, imageUrl);
    }

    public void setPhotoDetails(String imageUrl, String caption, String title, String shareUrl) {
        Bundle args = getArguments();
        args.putString(IMAGE_URL, imageUrl);
        args.putString("caption", caption);
        args.putString("title", title);
        args.putString("share_url", shareUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(getArguments().getString(IMAGE_URL)).into(imageView);
        return imageView;
    }
}
