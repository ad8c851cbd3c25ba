/*
 * Plays one video in a VideoView, and may show a native ad before playback starts. onCreate reads
 * the URL list, position, source screen and token from the launching intent. onResume calls
 * showProgress, which either shows an ad whose callbacks later call prepareVideo, or prepares at
 * once, or resumes from the saved position. prepareVideo picks a downloaded file or a streamed
 * URL. The shared progress dialog is shown while loading and closed when the player is prepared.
 * Playback position is kept in stopPosition across pause and instance saves, and finishing
 * playback closes the activity.
 */
package in.MireVan.headlines.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.comscore.analytics.comScore;

import in.MireVan.headlines.R;
import in.MireVan.parser.FeedParserFactory;
import in.ralnedex.filedownloader.FileDownloader;
import in.ralnedex.filedownloader.FilePermissionException;
import in.ralnedex.filedownloader.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import alberen.sdk.BannerDetail;
import alberen.sdk.DisplayAds;
import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class VideoPlayer extends Activity {
	VideoPlayer myPlayerRef;
	private ProgressDialog progressDialog;
	private VideoView mVideoPlayer;
	final String TAG = "Ralnedex Video Player";
	/**
	 * Playback position in milliseconds; 0 means a fresh start, which is the only case where an ad
	 * is tried first.
	 */
	int stopPosition = 0;
	ArrayList<String> videoUrlList = new ArrayList<String>();
	private String dbUrl;
	int pos;
	private ArrayList<String> externalVideoUrls;
	private int deviceWidth, deviceHeight;
	private AlberenAdSDK alberenAdSDK;
	private RelativeLayout listingAdLayout;
	/**
	 * Set by the ad's click callback so the next onResume skips the ad and goes straight to
	 * preparing the video.
	 */
	private boolean isAdCliked = false;
	private String mToken;
	private String mFromScreen = "";

	/* ********* Life Cycle methods ***********/
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplayer);
		// Kept so the progress dialog's cancel listener can reach the activity.
		myPlayerRef = this;

		// restore the saved playback position
		if (savedInstanceState != null) {
			stopPosition = savedInstanceState.getInt("position");
		}


		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		deviceWidth = dm.widthPixels;
		deviceHeight = dm.heightPixels;

		// The intent must carry extras: getExtras and the url list are used with no null check.
		Bundle bundle = getIntent().getExtras();
		videoUrlList = bundle.getStringArrayList("url");
		Log.i("videoPlayer url", videoUrlList.toString());
		externalVideoUrls = bundle.getStringArrayList("external_videos");
		dbUrl = bundle.getString("dbUrl");
		pos = bundle.getInt("pos");
		// An empty or missing value becomes "", so later string checks never see null.
		mFromScreen = TextUtils.isEmpty(bundle.getString("screen")) ? "" : bundle.getString("screen");
		mToken = TextUtils.isEmpty(bundle.getString("token")) ? "" : bundle.getString("token");

		try {
			if (bundle.getBoolean("wantToPlayAd")) {

				System.out.println("video on  = wantToPlayAd false");
			}
		} catch (Exception e) {

			System.out.println("video on  = catch block true");

		}

		try {
			System.out.println("GA videolist videoplayer" + dbUrl);
			// Any failure here is only logged, so player setup still goes on.
			new FeedParserFactory(VideoPlayer.this, dbUrl);

		} catch (Exception e) {
			Log.e(TAG, "Dataprovider_Video", e);
		}

		mVideoPlayer = findViewById(R.id.videosurface_view);
		// Sizes the ad layout to the full display in pixels so the native ad covers the screen.
		RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
				deviceWidth, deviceHeight);
		listingAdLayout = findViewById(R.id.rl_listing_ad);
		listingAdLayout.setLayoutParams(rel_btn);

		// Placeholder; showProgress sets the listener that finishes the activity.
		mVideoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

			}
		});

		alberenAdSDK = new AlberenAdSDK();


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Wrapped so a failure to stop playback during teardown is only logged.
			mVideoPlayer.stopPlayback();
		} catch (Exception e) {
			Log.e("VIDEO_PLAYER", "can't stop ::: " + e);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same "position" key that onCreate reads back.
		outState.putInt("position", stopPosition);
	}

	/**
	 * show progress dialog with progress message and if back button is prssed the player need to exit
	 */
	public void ProgressShow() {
		// Each call replaces progressDialog, so ProgressCancel dismisses only the most recent
		// dialog.
		progressDialog = ProgressDialog
				.show(VideoPlayer.this, "Loading Media...",
						"Please wait...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		// Cancelling the dialog with Back leaves the player as a Back press would.
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				myPlayerRef.onBackPressed();
			}
		});
	}

	/**
	 * cancel progress dialog
	 */
	public void ProgressCancel() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		ProgressCancel();
		// Saved before pausing, e.g. 12000 ms, so the next showProgress takes the seekTo branch
		// instead of the ad path.
		stopPosition = mVideoPlayer.getCurrentPosition(); //stopPosition is an int
		mVideoPlayer.pause();
		comScore.onExitForeground();
	}

	@Override
	public void onResume() {
		super.onResume();
		// After an ad click, returning to the activity prepares the video directly instead of
		// showing the ad again.
		if (!isAdCliked)
			showProgress();
		else {
			// Cleared at once so later resumes go back to the normal showProgress flow.
			isAdCliked = false;
			ProgressShow();
			prepareVideo();
		}
		comScore.onEnterForeground();
	}

	/**
	 * handel progress and media file loading
	 */
	public void showProgress() {

		ProgressShow();


		try {

			if (stopPosition == 0) {

				// The ad is shown only when the SDK reports it ready; otherwise the else branch
				// prepares the video directly.
				if (alberenAdSDK.isAdReady("17728", VideoPlayer.this, "", "nativeAd") && stopPosition == 0) {
					listingAdLayout.setVisibility(View.VISIBLE);
					// The ad takes over the screen, so the loading dialog is closed until a
					// callback starts preparing the video.
					ProgressCancel();

					BannerDetail.getInstance().setBannerHeight("0");
					AlberenConstants.isNativeCrossButton = false;
					new DisplayAds().customView(VideoPlayer.this, listingAdLayout, "nativeAd", "17728");

					// The finish, close and error callbacks all hide the ad and start preparing; a
					// click only sets a flag and leaves preparing to onResume.
					alberenAdSDK.setCallbackListener(new AlberenAdSDK.AlberenCallbackListener() {
						@Override
						public void onAdStarted() {
							listingAdLayout.setVisibility(View.VISIBLE);
						}

						@Override
						public void onVideoView25() {

						}

						@Override
						public void onVideoView50() {

						}

						@Override
						public void onVideoView75() {

						}

						/**
						 * Called when end of the ad
						 */
						@Override
						public void onAdFinished() {
							listingAdLayout.setVisibility(View.GONE);
							ProgressShow();
							prepareVideo();
						}

						/**
						 * Called when the ad is closed
						 */
						@Override
						public void onClose() {

							listingAdLayout.setVisibility(View.GONE);
							ProgressShow();
							prepareVideo();
						}

						/**
						 * Called when user click on the ad
						 */
						@Override
						public void onAdClick() {
							// No preparing here, since the user leaves for the ad; onResume reads
							// isAdCliked when they return.
							listingAdLayout.setVisibility(View.GONE);
							isAdCliked = true;
						}

						@Override
						public void onSkipEnable() {

						}

						/**
						 *Called when the ad sdk reports an error.
						 */
						@Override
						public void onErrorReceived() {
							listingAdLayout.setVisibility(View.GONE);
							ProgressShow();
							prepareVideo();
						}
					});

				} else {
					listingAdLayout.setVisibility(View.GONE);
					prepareVideo();
				}
			} else {
				// Resume case: the video path is already set, so it jumps back to the saved
				// millisecond position.
				mVideoPlayer.seekTo(stopPosition);
				mVideoPlayer.start();
			}

			mVideoPlayer.setVisibility(View.VISIBLE);

			// Set after prepareVideo may already have run, which works because VideoView prepares
			// asynchronously; on ready, the dialog closes and playback starts.
			mVideoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					ProgressCancel();
					mVideoPlayer.start();

				}
			});

			mVideoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
					// Returning false lets VideoView apply its own error handling.
					return false;
				}
			});

			// Replaces the placeholder from onCreate, so the activity closes when the video ends.
			mVideoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer mp) {

					finish();

				}
			});

		} catch (Exception e) {
			System.out.println("error in loading ralnedex video player" + e);
		}
	}

	private void prepareVideo() {
		// Offline playback looks up the downloaded file by token; folder setup errors are only
		// printed and the lookup still runs.
		if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
			FileDownloader downloader = FileDownloader.getInstance(VideoPlayer.this);
			try {
				downloader.setFolderLocation(Utils.getFilePath(VideoPlayer.this));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (FilePermissionException e) {
				e.printStackTrace();
			}
			File file = null;
			if(mToken != null)
				file = downloader.getFile(mToken);

			if (file != null) {
				// Nothing is set when the file is missing, so the dialog stays up with no video.
				mVideoPlayer.setVideoPath(file.getPath());
				MediaController ctrl = new MediaController(this);
				ctrl.setMediaPlayer(mVideoPlayer);
				mVideoPlayer.setMediaController(ctrl);
				mVideoPlayer.requestFocus();
				mVideoPlayer.setFocusable(true);
			}
			else
			{
				System.out.println("Video Player : File Null");
			}

		}
		else
		{
			// Streamed case: pos indexes the URL list, e.g. pos 2 plays the third URL; an index
			// outside the list throws.
			mVideoPlayer.setVideoPath(videoUrlList.get(pos));
			MediaController ctrl = new MediaController(this);
			ctrl.setMediaPlayer(mVideoPlayer);
			mVideoPlayer.setMediaController(ctrl);
			mVideoPlayer.requestFocus();
			mVideoPlayer.setFocusable(true);
		}
	}


}
