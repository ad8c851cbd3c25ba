/*
 * Splash screen that checks a remote version-control XML feed before opening the homepage.
 * onCreate reads the installed version name and package name and starts CheckVersionControl. It
 * also resets the "isAdMute" preference to false. The task parses the feed into the static
 * versionMap only when a network is available. onPostExecute then either opens homepage, after a
 * delay if no data arrived, or shows a mandatory update dialog that cannot be dismissed.
 */
package in.MireVan.headlines;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.comscore.analytics.comScore;

import in.MireVan.parser.SAXBaseParser;
import in.MireVan.parser.VersionControlHandler;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Class of splash screen.
 */

public class Splashscreen extends Activity {

	/**
	 * Variables declaration
	 */
	private static int SPLASH_TIME_OUT = 1500;

	/**
	 * Static, so it outlives this activity and is replaced only after a successful parse.
	 */
	public static HashMap<String, String> versionMap = new HashMap<String, String>();

	private Dialog updateDialog;
	private String APP_NAME = "";
	/**
	 * Remains "1.0.0" if the package lookup fails, and is compared as text with the feed's latest
	 * version.
	 */
	private String nativeVersion = "1.0.0";
	private boolean noNetwork = false;
	final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		setContentView(R.layout.splashscreen);

		try {
			nativeVersion = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName
					+ "";
			APP_NAME = getPackageName();
		} catch (NameNotFoundException e) {

			e.printStackTrace();
		}
		setProgressBarVisibility(true);

		// Update Control API call
		new CheckVersionControl().execute();

		SharedPreferences sharedpreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// commit writes synchronously, so the flag is false before the next screen reads it.
		sharedpreferences.edit().putBoolean("isAdMute", false).commit();

	}

	/**
	 * AsyncTask to check the version of the app from server
	 *
	 */
	class CheckVersionControl extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Without a network, versionMap stays as it was, which is empty on a fresh process.
			if (isNetworkAvailable()) {
				InputStream stream = null;
				SAXBaseParser newsParser = new SAXBaseParser();

				try {
					XMLReader xmlReader = newsParser.getXmlReader();
					VersionControlHandler thumbDetailHandler = new VersionControlHandler();
					xmlReader.setContentHandler(thumbDetailHandler);

					String xml_url = "http://feeds.news.example/app/versioncontrol_android.xml";
					stream = newsParser.getInputStream(xml_url);
					// A null stream means no content was fetched, so the map is left as it was.
					if (stream != null) {
						xmlReader.parse(new InputSource(stream));
						versionMap = thumbDetailHandler.getVersionMap();
					}

				} catch (ParserConfigurationException e1) {
					e1.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (stream != null)
							stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// With no version data, homepage opens after SPLASH_TIME_OUT, which is 1500 ms.
			if (versionMap == null || (versionMap != null && versionMap.isEmpty())) {

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						Intent intent = new Intent();
						intent.setClass(Splashscreen.this, homepage.class);
						startActivity(intent);
						finish();
					}
				}, SPLASH_TIME_OUT);

			} else {

				Log.e("VERSION_CODE",
						"api " + versionMap.get("latest_app_version"));
				Log.e("VERSION_CODE", "native " + nativeVersion);

				// The versions are compared as plain strings, not by order. For example, with
				// is_mandate "1", update_available "1", native "1.0.0" and latest "1.0.1", the
				// popup shows, and any mismatch at all would show it too.
				if (versionMap.get("is_mandate").equals("1")
						&& !versionMap.get("update_available").equals("0")
						&& !nativeVersion.equals(versionMap
								.get("latest_app_version"))) {
					showUpdatePopUp();
				} else {
					System.out.println("versionMap else " + versionMap);
					Intent intent = new Intent();
					intent.setClass(Splashscreen.this, homepage.class);
					startActivity(intent);
					finish();
				}
			}
			super.onPostExecute(result);
		}

	}

	/**
	 * Method to check the network connection availability
	 * 
	 * @return boolean - value
	 */
	public boolean isNetworkAvailable() {

		// Also sets noNetwork as a side effect on every call.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		if (activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()) {
			noNetwork = false;
			return true;
		} else {
			noNetwork = true;
			return false;
		}
	}

	/**
	 * Method to show the update pop-up if there is new version available
	 */
	public void showUpdatePopUp() {
		// A finished or destroyed activity has no window left to show the popup on.
		if (isFinishing() || isDestroyed())
			return;
		// The dialog is kept in a field so the click listener can dismiss it.
		updateDialog = new Dialog(this, R.style.myDialog);
		updateDialog.setContentView(R.layout.update_popup);

		Button cancel = updateDialog.findViewById(R.id.cancel);
		Button update = updateDialog.findViewById(R.id.update);

		// With cancel hidden and the dialog set to not cancelable, the update button is the only
		// way out.
		cancel.setVisibility(View.GONE);

		update.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + APP_NAME)));
				// Dismissing opens no next screen. The store page opens, and the splash activity
				// stays behind it without moving on to homepage.
				updateDialog.dismiss();

			}

		});

		updateDialog.setCancelable(false);
		updateDialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports entering and leaving the foreground to the analytics library, in the same way as
		// the settings screen.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

}
