/*
 * Shows one settings page whose address and title arrive as intent extras "URL" and "heading".
 * onCreate reads the extras, binds the views through initialize and wires the back and logo
 * buttons. It then starts one of two background tasks: GetPrivacyPolicy downloads an HTML page and
 * cuts the policy text out of it, while DataProvider_Details parses an XML settings feed into
 * DetailsList. Both tasks put their result into the description view. Both open a shared progress
 * dialog with ProgressShow before loading and close it with ProgressCancel afterwards.
 */
package in.MireVan.headlines;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.message;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SettingDetails extends RalnedexActivity {

	/**
	 * Set from the intent extras in onCreate before either background task reads url.
	 */
	String url = "", head = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_menu);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		// getExtras returns null when the intent carries no extras, so the caller must supply both
		// "URL" and "heading".
		Bundle b = getIntent().getExtras();
		url = b.getString("URL");
		head =b.getString("heading");
		// Must run before the listeners below, because it assigns img_back and img_logo.
		initialize();

		// back button action
		img_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// logo to homepage action
		img_logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List",
						"Logo_clicked");
				Intent i = new Intent(SettingDetails.this, homepage.class);
				// Clearing the task makes the new homepage the only activity left in the task.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivityForResult(i, 100);
				finish();

			}
		});

		// The match ignores case but keeps the trailing space, so the heading must end with that
		// space for the extra layout to appear.
		if (head.equalsIgnoreCase("एंड्राइड पर आजतक ")) {
			lay_ralnedex.setVisibility(View.VISIBLE);
		}

		
		// privacy policy is scraped from HTML, other settings come from the XML feed
		if (url.contains("privacypolicy")) {
			new GetPrivacyPolicy().execute();
		} else
			new DataProvider_Details().execute();

	}

	// initialize view by ID
	private void initialize() {

		txt_setting = findViewById(R.id.txt_setting);
		
		menu_lay= findViewById(R.id.menu_lay);
		menu_lay.setVisibility(View.GONE);
		bottom_lay= findViewById(R.id.bottom_lay);
		bottom_lay.setVisibility(View.GONE);
		lay_ralnedex = findViewById(R.id.lay_ralnedex);
		heading = findViewById(R.id.heading);
		img_back = findViewById(R.id.img_back);
		img_logo = findViewById(R.id.img_topImage);
		heading.setTypeface(tf);
		// set the value of heading
		heading.setText(head);

	}

	String TAG = "SettingDetails";

	ProgressDialog progressDialog;

	// progress bar function
	public void ProgressShow(String title, String msg) {
		// Creates a dialog only when none is showing, so repeated calls do not stack dialogs.
		if (progressDialog == null || !progressDialog.isShowing()) {
			// Both callers pass an empty msg, so the dialog text is just "Please wait...".
			progressDialog = ProgressDialog.show(this, title, msg
					+ "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			// Cancelling the dialog with back closes the whole screen instead of leaving an empty
			// page.
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
		}
	}

	// close progress bar
	public void ProgressCancel() {
		// Needs ProgressShow to have run first, because progressDialog is null until then.
		progressDialog.dismiss();
	}

	TextView heading;

	/**
	 * Replaced by the parser's result on the background thread and read in onPostExecute, which
	 * runs after doInBackground returns.
	 */
	List<message> DetailsList = new ArrayList<message>();
	private ImageView img_logo;
	ImageView img_back;
	private RelativeLayout lay_ralnedex;
	private RelativeLayout menu_lay;
	private RelativeLayout bottom_lay;
	TextView txt_setting;

	// ******Calling Data Parsing AsyncTask*********
	class DataProvider_Details extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			in.MireVan.utils.Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Parsing data
			FeedParserFactory factory = new FeedParserFactory(
					SettingDetails.this, url);
			FeedParser parser = factory.getParser(ParserType.XML_SETTINGS);
			// The result may be null or empty, and onPostExecute checks for both.
			DetailsList = parser.parse();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Show data in description view
			try {
				// Only the long description of the first parsed message is shown, and any further
				// entries are ignored.
				if (DetailsList != null && DetailsList.size() > 0) {

					// getting view object by ID
					TextView Description = findViewById(R.id.description); 
					TextView title = findViewById(R.id.title);
					title.setVisibility(View.GONE);
					Description.setTypeface(tf);
					// set the value in description
					Description.setText(Html.fromHtml(DetailsList.get(0).getLongdescription()));
					ProgressCancel();

				} else {
					in.MireVan.utils.Log.e(TAG, "No Data");
					ProgressCancel();
				}
			} catch (Exception e) {
				Log.e(TAG, "onPostExecute", e);
				ProgressCancel();
			}
			super.onPostExecute(result);
		}
	}

	///////// Calling AsyncTask to get Privacy Policy data/////////////////
	private class GetPrivacyPolicy extends AsyncTask<Void, Integer, String> {
		@Override
		protected void onPreExecute() {
			ProgressShow("Loading....", "");

			Log.d("PreExceute", "On pre Exceute......");
		}

		@Override
		protected String doInBackground(Void... params) {
			Log.d("DoINBackGround", "On doInBackground...");

			// Create Http Client Object
			HttpClient httpclient = new DefaultHttpClient();

			// Prepare a request of GET Method
			HttpGet request = new HttpGet(url);

			String res = "";
			int startData = 0;
			int endData = 0;
			try {
				// Execute Request
				HttpResponse response = httpclient.execute(request);
				// Get the Inputstream
				InputStream in = response.getEntity().getContent();
				StringBuilder str = new StringBuilder();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					String line = null;
					while ((line = reader.readLine()) != null) {
						// readLine drops line breaks, so lines are joined directly, which does not
						// matter once the text is rendered as HTML.
						str.append(line);
					}
				} finally {
					in.close();
				}
				// cut the policy text out of the page
				res = str.toString();
				// Adding 14, the length of "Privacy Policy", starts the cut just after that
				// phrase. For example, if the phrase is at index 100, startData is 114.
				startData = res.indexOf("Privacy Policy") + 14;
				// The text ends at the first "&nbsp", or at the head2 class marker when the page
				// has none.
				endData = res.indexOf("&nbsp");
				if (endData == -1) {
					endData = res.indexOf("class=\"head2\"");
				}
				// A missing phrase or an end marker found before the start, such as "&nbsp" at 50
				// when startData is 114, resets both indexes to 0.
				if (res.indexOf("Privacy Policy") == -1 || endData < startData) {
					startData = 0;
					endData = 0;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				httpclient.getConnectionManager().shutdown();
			}

			// After a reset or an IOException both indexes are 0, so the result is an empty string
			// rather than an exception.
			return res.substring(startData, endData);
		}

		@Override
		protected void onPostExecute(String result) {

			// getting view object by ID
			TextView Description = findViewById(R.id.description);
			TextView title = findViewById(R.id.title);
			title.setVisibility(View.GONE);
			Description.setTypeface(tf);
			Description.setText(Html.fromHtml(result)); // set Description value
			// Lets links inside the rendered policy respond to taps.
			Description.setMovementMethod(LinkMovementMethod.getInstance());
			ProgressCancel();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Foreground and background analytics calls are paired in onResume and onPause.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
}
