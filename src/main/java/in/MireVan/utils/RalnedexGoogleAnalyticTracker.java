/*
 * Sends Google Analytics screen views and events through the tracker that the application object
 * supplies. Both methods do nothing when that tracker is null, and they print any exception from
 * sending rather than rethrowing it.
 */
package in.MireVan.utils;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.MireVan.headlines.MainApplication;

public class RalnedexGoogleAnalyticTracker {

	private Tracker t;
	String pagepath="";


	public RalnedexGoogleAnalyticTracker(Activity activity ) {

		MainApplication application = (MainApplication) activity.getApplication();
		t = application.getDefaultTracker();
	}

	public void trackScreen(String screenName) {
		
		if (t != null) {
			try {
				// The screen name stays set on the tracker, so later hits from it, events
				// included, carry it too.
				t.setScreenName(screenName);
				t.setPage("");
				t.send(new HitBuilders.ScreenViewBuilder().build());
				System.out.println("GA----trackScreen---"+screenName);
			} catch (Exception e) {
				System.out.println("pagepath----error---"+pagepath);
				e.printStackTrace();
			}
		}
	}

	public void trackEvent(String category, String action) {
		
		if (t != null) {
			try {
				// Marked non-interaction, so these events do not count as user engagement in
				// bounce calculations.
				t.send(new HitBuilders.EventBuilder().setCategory(category)
						.setAction(action).setNonInteraction(true).build());
				System.out.println("GA----trackevent---"+category+"- "+action);
			} catch (Exception e) {
				System.out.println("GA---pagepath----error---"+pagepath);
				e.printStackTrace();
			}
		}
	}

	

}
