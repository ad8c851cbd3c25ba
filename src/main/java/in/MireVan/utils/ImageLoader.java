package in.MireVan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads feed images into views, with Glide's memory and disk cache. */
public class ImageLoader {
	private final Context context;

	public ImageLoader(Context context) {
		this.context = context.getApplicationContext();
	}

	public void DisplayImage(String url, ImageView imageView) {
		Glide.with(context).load(url).into(imageView);
	}

	public void clearCache() {
		Glide.get(context).clearMemory();
	}
}
