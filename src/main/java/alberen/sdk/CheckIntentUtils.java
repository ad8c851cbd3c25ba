package alberen.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CheckIntentUtils {

	/** A link whose scheme is neither http nor https belongs to an app. */
	public static boolean isDeepLink(String url) {
		String scheme = Uri.parse(url).getScheme();
		return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https");
	}

	public static boolean deviceCanHandleIntent(Context context, Intent intent) {
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}
}
