/*
 * Creates the analytics Tracker from the global_tracker XML on its first request and returns that
 * same tracker afterwards.
 */
package in.MireVan.headlines;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/** The old app's Application: holds the analytics tracker. */
public class MainApplication extends Application {
	private Tracker mTracker;

	/**
	 * Synchronized so that two threads asking at once cannot create two trackers.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
		}
		return mTracker;
	}
}
