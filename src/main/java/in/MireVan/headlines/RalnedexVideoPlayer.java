/*
 * Plays one entry of a video list. It loads an external page into a CustomVideoView when
 * external_videos has a non-empty entry at pos, and otherwise plays the "url" list in a VideoView.
 * In VideoView mode each completion increments pos and plays the next entry until pos passes the
 * end, then the activity finishes. A playback error shows a dialog offering retry, offline
 * articles or closing the app. Lifecycle methods forward pause, resume and destroy to the web
 * view, the playback offset survives recreation, and window flags switch to full screen in
 * landscape.
 */
package in.MireVan.headlines;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.comscore.analytics.comScore;

import in.MireVan.headlines.view.CustomVideoView;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.utils.Utility;

import java.util.ArrayList;

public class RalnedexVideoPlayer extends Activity {

	final String TAG = "Ralnedex Video Player";
	private VideoView videoView;
	private CustomVideoView webView;
	ProgressDialog progressDialog;
	private FrameLayout webViewPlaceholder;
	/**
	 * Playback offset in milliseconds from VideoView.getCurrentPosition, saved under "position"
	 * and sought back to in onCreate.
	 */
	int stopPosition = 0;
	ArrayList<String> videoUrlList = new ArrayList<String>();
	private String dbUrl;
	/**
	 * Index into both the "url" and "external_videos" lists; the completion listener advances it.
	 */
	int pos;
	Button back;

	private WebChromeClient.CustomViewCallback customViewCallback;
	private View mCustomView;
	private FrameLayout customViewContainer;
	private ArrayList<String> externalVideoUrls;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_video);

		if (savedInstanceState != null) {
			stopPosition = ((Integer) savedInstanceState.getInt("position"))
					.intValue();
		}

		Bundle bundle = getIntent().getExtras();
		// The two lists are indexed by the same pos, so entry pos of external_videos decides
		// whether entry pos of url is used.
		videoUrlList = bundle.getStringArrayList("url");
		externalVideoUrls = bundle.getStringArrayList("external_videos");

		dbUrl = bundle.getString("dbUrl");

		pos = bundle.getInt("pos");

		// Google Analytics
		try {
			System.out.println("GA videolist " + dbUrl);
			new FeedParserFactory(RalnedexVideoPlayer.this, dbUrl);
		} catch (Exception e) {
			Log.e(TAG, "Dataprovider_Video", e);
		}

		System.out.println("player" + pos);
		System.out.println("urllll--->" + videoUrlList.size());

		// Chooses web-view or VideoView playback for the current pos.
		startiFrameVideoPlay();
		// Resumes at the offset saved before recreation.
		if (videoView != null) {
			videoView.seekTo(stopPosition);
		}

		// Full screen in landscape, status bar kept in portrait
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
	}

	/**
	 * Creates the web view only once and reuses it; each call adds it to the current placeholder.
	 * That is why onConfigurationChanged removes it first, since a view that already has a parent
	 * cannot be added again.
	 */
	public void initUI() {
        webViewPlaceholder = findViewById(R.id.webViewPlaceholder);
        if (webView == null) {
            webView = new CustomVideoView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));// this is responsible for webview size
            webView.setBackgroundColor(Color.TRANSPARENT);
			webView.loadUrl(externalVideoUrls.get(pos));
        }

        webViewPlaceholder.addView(webView); // Use the FrameLayout as Placeholder
    }
	
	/**
	 * Used on stop and on back, so a full-screen custom view from the page is closed first.
	 */
	public void hideCustomView() {
		if (webView != null)
			webView.getWebChromeClient().onHideCustomView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null)
			webView.onPause();
		comScore.onExitForeground();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The web view keeps its place in the placeholder; only its paused state is resumed.
		if (webView != null) {
			webView.onResume();

		}
		comScore.onEnterForeground();
	}

	/**
	 * Stops, clears and destroys the web view, then nulls the field so later callbacks skip it.
	 */
	@Override
	protected void onDestroy() {
		System.gc();
		if (webView != null) {
			webView.stopLoading();
			webView.loadUrl("");
			webView.reload();
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		hideCustomView();
	}

	public void startiFrameVideoPlay() {
			// Example: external_videos ["", "x"]. pos 0 is empty, so StartVideoPlay runs; pos 1
			// loads "x" in the web view. A pos past the list also falls back to StartVideoPlay.
			if (externalVideoUrls != null && pos < externalVideoUrls.size() && externalVideoUrls.get(pos) != null
				&& !externalVideoUrls.get(pos).equals(""))
			initUI();
		else
			StartVideoPlay();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes any custom view, then steps back in web history and consumes the key
		// when it can; otherwise the default handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			hideCustomView();
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The platform calls this only for changes the activity handles itself. Only web-view mode
		// re-inflates the layout and reattaches the kept web view; VideoView mode keeps its
		// layout.
		if (webView != null) {
			webViewPlaceholder.removeView(webView);
			setContentView(R.layout.main_video);
			initUI();
		}
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
	}

	protected void StartVideoPlay() {

		try {
			// A pos past the end of the list finishes the activity, which is how playback of the
			// list ends.
			if (pos < videoUrlList.size()) {
				Log.e("RIGHTSTER", "" + videoUrlList.get(pos));
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
				
				webViewPlaceholder = findViewById(R.id.webViewPlaceholder);
				videoView = new VideoView(this);
				params.gravity = Gravity.CENTER;
				videoView.setLayoutParams(params);
				// Removes the previous VideoView so each new entry replaces it rather than
				// stacking.
				webViewPlaceholder.removeAllViews();
				webViewPlaceholder.addView(videoView);

				ProgressShow("Buffering...", "");
				System.out.println("dburl videoplayer" + videoUrlList.get(pos));
				videoView.setVideoPath(videoUrlList.get(pos));

				MediaController ctrl = new MediaController(this);
				ctrl.setMediaPlayer(videoView);
				videoView.setMediaController(ctrl);

				videoView.requestFocus();
				videoView.start();

				videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						ProgressCancel();
					}
				});
				/* Error Listener */
				videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						// Returning true marks the error as handled, so MediaPlayer does not also
						// call the completion listener and skip to the next entry.
						ProgressCancel();
						Log.i("Video", "Play Error");
						showNoDataAlert("VideoPlayer");

						return true;
					}
				});

				// Play the next video of the list when one finishes
				videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Example: a list of 3 and pos 2 completing gives pos 3, and
						// StartVideoPlay then finishes the activity.
						pos++;
						StartVideoPlay();
					}
				});
			} else {
				Log.e(TAG, "PlayList Finished");
				finish();
			}
		} catch (Exception e) {
			ProgressCancel();
			Log.e(TAG, "error in loading ralnedex video player" + e);
		}
	}

	public void ProgressShow(String title, String msg) {
		// Shows a dialog only if none is showing; msg is put before "Please wait...", so an empty
		// msg gives just "Please wait...". Cancelling it closes the activity.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(RalnedexVideoPlayer.this, title,
					msg + "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							finish();
						}
					});

		}
	}

	public void ProgressCancel() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null)
			webView.saveState(outState);
		// The offset read here is what onCreate seeks back to after recreation.
		stopPosition = videoView.getCurrentPosition();

		videoView.pause();
		outState.putInt("position", stopPosition);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (webView != null)
			webView.restoreState(savedInstanceState);
	}

	// Shows an alert when the video can't be played

	void showNoDataAlert(final String from) {
		try {
			ProgressCancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		AlertDialog.Builder noData = new AlertDialog.Builder(
				RalnedexVideoPlayer.this);
		noData.setMessage("Please connect to the Internet to continue");
		noData.setCancelable(false);

		noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
				Utility.CloseApplication(RalnedexVideoPlayer.this);

			}
		});
		noData.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(RalnedexVideoPlayer.this,
								OfflineArticles.class);
						startActivityForResult(i, 100);
						finish();
					}
				});
		noData.setPositiveButton("Retry",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						switch (from) {
						case "VideoPlayer":
							StartVideoPlay();
							break;

						default:
							break;
						}
					}
				});
		try {
			noData.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
