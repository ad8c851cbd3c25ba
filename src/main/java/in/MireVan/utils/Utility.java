/*
 * Static helpers for the app's screens: URL encoding, leaving to the home screen, email checks,
 * toasts, app folders, downloading files and images, and turning images into PNG bytes or a
 * shareable file.
 */
package in.MireVan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Patterns;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;

public class Utility {

	public static String URLencode(String s) {
		try {
			// Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c"; on failure the input comes
			// back unchanged.
			return URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	/** Leaves the app: back to the home screen, ending this screen's task. */
	public static void CloseApplication(Activity activity) {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(home);
		// finishAffinity closes this activity and those below it in the task that share its
		// affinity.
		activity.finishAffinity();
	}

	public static boolean validation(String email) {
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** The app's folder of that name, made if missing, without a trailing slash. */
	public static String getFolderpath(Context context, String folder) {
		File dir = new File(context.getExternalFilesDir(null), folder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	public static void saveFileFromUrl(String url, String path) throws IOException {
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
			byte[] buf = new byte[8192];
			// Copies in 8 KB blocks until read reports end of stream.
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
		} catch (Exception e) {
			Log.e("Utility", "saveFileFromUrl " + e);
			// A failed download removes the partial file, then the exception goes on to the
			// caller.
			new File(path).delete();
			throw e;
		}
	}

	public static Bitmap urlToImageBitmap(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			// decodeStream gives null when the bytes are no image, and urlToImageBLOB passes that
			// null on.
			return BitmapFactory.decodeStream(in);
		}
	}

	/** The image at url as PNG bytes, for the offline store. */
	public static byte[] urlToImageBLOB(String url) throws IOException {
		Bitmap bitmap = urlToImageBitmap(url);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	public static Bitmap getImage(byte[] image) {
		return image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
	}

	/** Writes the shown image to the cache folder and returns its file uri, for sharing. */
	public static Uri getUri(Drawable drawable, Context context) {
		if (!(drawable instanceof BitmapDrawable)) {
			return null;
		}
		try {
			// One fixed name, so each call replaces the image the previous share wrote.
			File file = new File(context.getExternalCacheDir(), "share_image.png");
			FileOutputStream out = new FileOutputStream(file);
			((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return Uri.fromFile(file);
		} catch (Exception e) {
			// A non-bitmap drawable or any write failure returns null, so callers must handle
			// null.
			return null;
		}
	}
}
