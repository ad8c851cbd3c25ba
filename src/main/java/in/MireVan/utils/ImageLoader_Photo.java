/*
 * Glide loads the URL into the view while a listener hides the progress bar on success and failure
 * alike, so a failed load also takes the bar down.
 */
package in.MireVan.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Loads a gallery photo, showing the progress bar until it is there. */
public class ImageLoader_Photo {
	private final Activity activity;

	public ImageLoader_Photo(Activity activity) {
		this.activity = activity;
	}

	public void DisplayImage(String url, Activity a, ImageView imageView, final ProgressBar progressBar) {
		// Shown before the request starts; each listener callback below hides it again.
		progressBar.setVisibility(View.VISIBLE);
		Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				progressBar.setVisibility(View.GONE);
				// Returning false lets Glide handle the failure itself rather than marking it
				// consumed.
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				progressBar.setVisibility(View.GONE);
				// False here lets Glide still set the drawable into imageView; true would leave
				// the view unchanged.
				return false;
			}
		}).into(imageView);
	}
}
