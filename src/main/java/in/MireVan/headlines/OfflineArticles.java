/*
 * Shows the articles, photo galleries and videos saved for offline reading, under three tabs.
 * retrieveData reads three SQLite tables into parallel lists and groups the article and photo rows
 * by type. setFragment then filters those rows for the chosen tab and puts either a content
 * fragment or an empty-state message into the content frame. Tab clicks, onCreate and onResume all
 * go through retrieveData, and the static mResumeScreen decides which tab onResume reloads.
 * Results coming back from child screens either open another saved item or pass a tab number on to
 * this activity's caller through result code 222 and finish.
 */
package in.MireVan.headlines;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.fragments.OfflineContentFragment;
import in.MireVan.fragments.OfflineVideoContentFragment;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.IMessage;
import in.MireVan.parser.ParserType;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.OfflinePojo;
import in.MireVan.utils.OfflineVideoPojo;
import in.MireVan.utils.AlbeRenShowAd;
import in.ralnedex.filedownloader.Status;

import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenConstants;

public class OfflineArticles extends RalnedexActivity {
	private static LayoutInflater myInflater = null;
	private OfflinePojo mOffline;
	private OfflinePojo finalResult;
	private IMessage mOfflineVideo;
	ProgressDialog progressDialog;
	private FrameLayout mOfflineframe;
	private TextView mVideotxt;
	/**
	 * Public and static, so its value outlives this instance; setFragment sets it to videos,
	 * onCreate and startNewsListActivity set it to stories, and onResume reloads the tab it names.
	 */
	public static String mResumeScreen="";
	private TextView mStorytxt;
	private TextView mPhototxt;
	private OfflineVideoContentFragment OfflineVideoFragment;
	private OfflineContentFragment OfflineFragment;
	private List<IMessage> mOfflineVideoList = new ArrayList<IMessage>();
	RalnedexSQLite db;
	ImageLoader imageLoader;
	TextView txt_alert;
	String TAG = "Offline Articles";
	int size = 0, id_size = 0;
	// local
	List<String> title = new ArrayList<String>();
	List<String> thumbnail = new ArrayList<String>();
	List<Integer> story_id = new ArrayList<Integer>();
	List<String> type = new ArrayList<String>();
	List<String> url = new ArrayList<String>();

	// news
	List<String> news_title = new ArrayList<String>();
	/**
	 * Subsets of the combined lists split by type in retrieveData; the size of news_url bounds the
	 * neighbour search in startNewsListActivity.
	 */
	List<String> news_thumbnail = new ArrayList<String>();
	List<Integer> news_story_id = new ArrayList<Integer>();
	List<String> news_type = new ArrayList<String>();
	List<String> news_url = new ArrayList<String>();

	/**
	 * Holds an empty string for each article row and the PHOTO_GRID value for each photo row,
	 * which keeps it the same length as the other combined lists.
	 */
	List<String> web_url = new ArrayList<String>();

	// photo gallery
	List<String> photo_title = new ArrayList<String>();
	List<String> photo_thumbnail = new ArrayList<String>();
	List<Integer> photo_story_id = new ArrayList<Integer>();
	List<String> photo_type = new ArrayList<String>();
	List<String> photo_url = new ArrayList<String>();

	// local
	List<String> mtype = new ArrayList<String>();
	/**
	 * Scratch lists that setFragment clears and refills with the rows of the selected type before
	 * handing them to finalResult.
	 */
	List<String> mtitle = new ArrayList<String>();
	List<Integer> mstory_id = new ArrayList<Integer>();
	List<String> mthumbnail = new ArrayList<String>();
	List<String> murl = new ArrayList<String>();
	List<String> mweb_url = new ArrayList<String>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offline_articles);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		// onResume runs right after onCreate, reads this value and loads the stories tab a second
		// time.
		mResumeScreen="stories";
		mVideotxt = findViewById(R.id.videos_head);
		mPhototxt = findViewById(R.id.photos_head);
		mStorytxt = findViewById(R.id.story_head);
		txt_alert = findViewById(R.id.txt_alert);
		mOfflineframe=findViewById(R.id.offline_content);
		mStorytxt.setBackgroundResource(R.drawable.topnameseleted_bg);
		db = new RalnedexSQLite(this);
		retrieveData("stories");
		FeedParserFactory f= new FeedParserFactory(this,"");
		f.getParser(ParserType.XML_FAVOURITE);
		first();

		// AlbeRen ad, shown once
		if (GlobVar.IS_FIRST_TIME) {
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath = "";
			try {
				// Any exception from the ad call is printed and does not stop the flag below from
				// being cleared.
				AlbeRenShowAd.showAlbeRenAd(this, "17762");
			} catch (Exception e) {
				e.printStackTrace();
			}

			GlobVar.IS_FIRST_TIME = false;
		}
		mPhototxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tab listener highlights its own label, resets the other two and reloads
				// that tab's data from the database.
				mPhototxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mStorytxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mVideotxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("photos");
			}
		});
		mVideotxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mVideotxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mPhototxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mStorytxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("videos");
			}
		});
		mStorytxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mStorytxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mPhototxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mVideotxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("stories");
			}
		});
	}

	private void first() {
		myInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(getApplicationContext());
		
		TextView heading = findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("ऑफलाइन आर्टिकल्स");
		
 ImageView img_back = findViewById(R.id.img_back);
 img_back.setOnClickListener(new View.OnClickListener() {
 @Override
 public void onClick(View arg0) {
 // The back icon closes the screen without setting a result.
 finish();
 }
 });
 ImageView img_logo = findViewById(R.id.img_topImage);
 img_logo.setOnClickListener(new View.OnClickListener() {
 @Override
 public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List",
						"Logo_clicked");
 Intent newIntent = new Intent();
 // Result code 222 with a TAB extra is the same signal this activity handles in onActivityResult,
 // here asking the caller for tab 1.
 newIntent.putExtra("TAB", "1");
 setResult(222, newIntent);
 finish();
 }
 });
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 666 from NewsDetails (request 100) carries in id a decimal index into the combined
		// lists; Integer.parseInt throws NumberFormatException if it is not a number. A stories
		// entry reopens NewsDetails at that index, and a photos entry opens PhotoGalleryMod with
		// request 101.
		if (requestCode == 100 && resultCode == 666) {

			int id = Integer.parseInt(data.getStringExtra("id"));
			if (type.get(id).equalsIgnoreCase("stories")) {
				startNewsListActivity(id, true);
			}
			if (type.get(id).equalsIgnoreCase("photos")) {
				Intent i = new Intent();
				Bundle b = new Bundle();
				b.putString("URL", url.get(id));
				b.putInt("pos", 0);
				b.putString("tab", "");
				b.putString("label", "favourite");
				i.putExtras(b);
				i.setClass(this, PhotoGalleryMod.class);
				startActivityForResult(i, 101);
			}
		}
		// Any child that returns 222, whatever the request code, has its TAB value 1 to 5 passed
		// on to this activity's caller, and this screen finishes; other TAB values leave the
		// screen open.
		if (resultCode == 222) {

			int id = Integer.parseInt(data.getStringExtra("TAB"));
			if (id == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			} else if (id == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			} else if (id == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			} else if (id == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();
			} else if (id == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void retrieveData(String feedType) {
			// A fresh OfflinePojo is built on every call, and the combined lists are cleared
			// first, so rows are not duplicated across reloads.
			mOffline = new OfflinePojo();

			story_id.clear();
			title.clear();
			thumbnail.clear();
			type.clear();
			url.clear();
			web_url.clear();
			mOfflineVideoList.clear();
			boolean loaded = true;
			try {
				// The progress dialog opens before the queries and is closed at the end, whether
				// loading succeeded or failed.
				ProgressShow();
				db.open();
				Cursor sqlResultnews = db
						.multiValueQuery("select * from DOWNLOAD_ARTICLE");
				Cursor sqlResultPhoto = db
						.multiValueQuery("select * from PHOTO_GRID");
				Cursor sqlResultVideo = db
						.multiValueQuery("select * from DOWNLOAD_VIDEOS");
				// All three cursors are read before the database is closed; their columns are
				// read by position, so these reads depend on each table's column order.
				if (sqlResultnews != null) {
					if (sqlResultnews.moveToFirst()) {

						do {
							// DOWNLOAD_ARTICLE columns: 0 id, 1 title, 3 url, 4 type, 6 thumbnail;
							// each row adds exactly one entry to every combined list.
							story_id.add(sqlResultnews.getInt(0));
							title.add(sqlResultnews.getString(1));
							thumbnail.add(sqlResultnews.getString(6));
							type.add(sqlResultnews.getString(4));
							url.add(sqlResultnews.getString(3));
							web_url.add("");

						} while (sqlResultnews.moveToNext());
						// These setters run only when the table has at least one row.
						mOffline.setStory_id(story_id);
						mOffline.setTitle(title);
						mOffline.setThumbnail(thumbnail);
						mOffline.setType(type);
						mOffline.setUrl(url);
						mOffline.setWeb_url(web_url);

					}
					sqlResultnews.close();
				}

				if (sqlResultVideo != null) {
					if (sqlResultVideo.moveToFirst()) {

						do {
							// A new object is made per row, so each list entry is distinct;
							// columns 0 to 8 map in order to token, id, two thumbnail blobs,
							// status name, percent, url, object and source.
							mOfflineVideo = new OfflineVideoPojo();
							mOfflineVideo.setToken(sqlResultVideo.getString(0));
							mOfflineVideo.setOfflinevideoId(sqlResultVideo
									.getString(1));
							mOfflineVideo.setVideothumbImage(sqlResultVideo
									.getBlob(2));
							mOfflineVideo.setTopthumbImage(sqlResultVideo
									.getBlob(3));
							mOfflineVideo.setDownloadStatus(Status
									.valueOf(sqlResultVideo.getString(4)));
							mOfflineVideo.setOfflinepercent(sqlResultVideo
									.getString(5));
							mOfflineVideo.setOfflineUrl(sqlResultVideo
									.getString(6));
							mOfflineVideo.setOfflineobject(sqlResultVideo
									.getString(7));
					mOfflineVideo.setSavedFrom(sqlResultVideo.getString(8));
							mOfflineVideoList.add(mOfflineVideo);

						} while (sqlResultVideo.moveToNext());

					}
					sqlResultVideo.close();
				}

				if (sqlResultPhoto != null) {
					if (sqlResultPhoto.moveToFirst()) {

						do {
							// PHOTO_GRID rows are appended after the article rows, so photo
							// indices start at the article count; for example, 4 articles and 2
							// photos give photo indices 4 and 5. The column order differs from
							// DOWNLOAD_ARTICLE: 2 url, 3 type, 4 thumbnail, 5 web url.
							story_id.add(sqlResultPhoto.getInt(0));
							title.add(sqlResultPhoto.getString(1));
							thumbnail.add(sqlResultPhoto.getString(4));
							type.add(sqlResultPhoto.getString(3));
							url.add(sqlResultPhoto.getString(2));
							web_url.add(sqlResultPhoto.getString(5));
						} while (sqlResultPhoto.moveToNext());
						// The same list objects are set again, now holding both article and photo
						// rows.
						mOffline.setStory_id(story_id);
						mOffline.setTitle(title);
						mOffline.setThumbnail(thumbnail);
						mOffline.setType(type);
						mOffline.setUrl(url);
						mOffline.setWeb_url(web_url);
					}
					sqlResultPhoto.close();
				}
				db.close();

			} catch (Exception e) {
				// A failure while reading leaves the lists holding whatever rows were read so far,
				// and the tab is still shown further down.
				Log.e(TAG, "fav", e);
				loaded = false;
			}
			// the grouping into news and photos is skipped when loading failed
			if (loaded) {
			try {
				news_title.clear();
				news_story_id.clear();
				news_thumbnail.clear();
				news_type.clear();
				news_url.clear();

				photo_story_id.clear();
				photo_title.clear();
				photo_thumbnail.clear();
				photo_type.clear();
				photo_url.clear();

				if (story_id != null) {
					id_size = story_id.size();
					// Rows whose type is neither stories nor photos, compared ignoring case, go
					// into neither group.
					for (int i = 0; i < id_size; i++) {
						if (type.get(i).equalsIgnoreCase("stories")) {
							news_story_id.add(story_id.get(i));
							news_title.add(title.get(i));
							news_thumbnail.add(thumbnail.get(i));
							news_type.add(type.get(i));
							news_url.add(url.get(i));
						} else if (type.get(i).equalsIgnoreCase("photos")) {
							photo_story_id.add(story_id.get(i));
							photo_title.add(title.get(i));
							photo_thumbnail.add(thumbnail.get(i));
							photo_type.add(type.get(i));
							photo_url.add(url.get(i));
						}

					}
					mOffline.setNews_story_id(news_story_id);
					mOffline.setNews_title(news_title);
					mOffline.setNews_thumbnail(news_thumbnail);
					mOffline.setNews_type(news_type);
					mOffline.setNews_url(news_url);

					mOffline.setPhoto_story_id(photo_story_id);
					mOffline.setPhoto_title(photo_title);
					mOffline.setPhoto_thumbnail(photo_thumbnail);
					mOffline.setPhoto_type(photo_type);
					mOffline.setPhoto_url(photo_url);

				}
			} catch (Exception e) {

			}
			}

		try {

				// The alert is shown with the empty message first, and setFragment hides it again
				// once it finds rows for the tab.
				if ((story_id != null) || (mOfflineVideoList != null)) {
				txt_alert.setTypeface(tf);

				txt_alert.setVisibility(View.VISIBLE);
				txt_alert.setText("आपने कुछ भी सलेक्ट नहीं किया है");
					setFragment(feedType);
			}

			ProgressCancel();
		} catch (Exception e) {
			Log.e(TAG, "nxtlist" + e);
		}
	}

	/**
	 * Set the fragment
	 * 
	 * @param type
	 */
	private void setFragment(String type) {
		
		// Videos use mOfflineVideoList directly; any other type filters the combined lists in
		// mOffline by a case-insensitive match on each row's type.
		FragmentManager manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		if (type.equalsIgnoreCase("videos")) {
			mResumeScreen="videos";
			// No transaction is committed in this case; only the frame is hidden and the alert
			// shown.
			if((mOfflineVideoList==null)||(mOfflineVideoList.size()==0)){
				mOfflineframe.setVisibility(View.INVISIBLE);
				txt_alert.setTypeface(tf);
				txt_alert.setVisibility(View.VISIBLE);
				txt_alert.setText("आपने कुछ भी सलेक्ट नहीं किया है");
			}else{
				mOfflineframe.setVisibility(View.VISIBLE);
				OfflineVideoFragment = new OfflineVideoContentFragment(this,
						mOfflineVideoList);
				transaction.replace(R.id.offline_content, OfflineVideoFragment)
						.commit();
				txt_alert.setVisibility(View.GONE);
				
			}
		} else {
			if(mOffline!=null){

			finalResult = new OfflinePojo();

			mstory_id.clear();
			mtitle.clear();
			mthumbnail.clear();
			mtype.clear();
			murl.clear();
			mweb_url.clear();
				// For example, types [stories, stories, photos] filtered for photos copy only
				// entry 2, giving one-element lists.
				for (int i = 0; i < mOffline.getStory_id().size(); i++) {
					if (mOffline.getType().get(i).equalsIgnoreCase(type)) {
						mstory_id.add(mOffline.getStory_id().get(i));
						mtitle.add(mOffline.getTitle().get(i));
						mthumbnail.add(mOffline.getThumbnail().get(i));
						mtype.add(mOffline.getType().get(i));
						murl.add(mOffline.getUrl().get(i));
						mweb_url.add(mOffline.getWeb_url().get(i));

					}
				}

			// The same filtered list objects go into the generic fields and into the photo fields,
			// or into the news fields for stories.
			if (type.equalsIgnoreCase("photos")) {
				finalResult.setPhoto_url(murl);
				finalResult.setStory_id(mstory_id);
				finalResult.setPhoto_type(mtype);
				finalResult.setPhoto_thumbnail(mthumbnail);
				finalResult.setPhoto_story_id(mstory_id);
				finalResult.setThumbnail(mthumbnail);
				finalResult.setTitle(mtitle);
				finalResult.setType(mtype);
				finalResult.setUrl(murl);
				finalResult.setWeb_url(mweb_url);
				finalResult.setPhoto_title(mtitle);
				
			} else if (type.equalsIgnoreCase("stories")) {
				finalResult.setStory_id(mstory_id);
				finalResult.setNews_story_id(mstory_id);
				finalResult.setNews_thumbnail(mthumbnail);
				finalResult.setNews_title(mtitle);
				finalResult.setNews_type(mtype);
				finalResult.setThumbnail(mthumbnail);
				finalResult.setTitle(mtitle);
				finalResult.setType(mtype);
				finalResult.setUrl(murl);
				finalResult.setWeb_url(mweb_url);
				finalResult.setNews_url(murl);

			}

			// An empty result shows the alert instead of a fragment.
			if ((finalResult.getStory_id() == null)||(finalResult.getStory_id().size()==0)) {
				mOfflineframe.setVisibility(View.INVISIBLE);
				txt_alert.setTypeface(tf);
				
				txt_alert.setVisibility(View.VISIBLE);
				txt_alert.setText("आपने कुछ भी सलेक्ट नहीं किया है");
			} else {
			mOfflineframe.setVisibility(View.VISIBLE);

				// replace removes whatever fragment the frame held, so only one tab's content is
				// attached at a time.
				OfflineFragment = new OfflineContentFragment(this, finalResult);
				transaction.replace(R.id.offline_content, OfflineFragment).commit();
				txt_alert.setVisibility(View.GONE);
				
			}
				}
		}

	}

		@Override
		protected void onResume() {
			super.onResume();
			// Every return to the front re-reads the database for the remembered tab; any value
			// other than photos or videos falls back to stories.
			if(mResumeScreen.equalsIgnoreCase("stories")){
				mStorytxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mPhototxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mVideotxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("stories");
			}else if(mResumeScreen.equalsIgnoreCase("photos")){
				mStorytxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mPhototxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mVideotxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("photos");
			}else if(mResumeScreen.equalsIgnoreCase("videos")){
				mStorytxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mPhototxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mVideotxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				retrieveData("videos");
			}else{
				mStorytxt.setBackgroundResource(R.drawable.topnameseleted_bg);
				mPhototxt.setBackgroundResource(R.drawable.bar_txt_bg);
				mVideotxt.setBackgroundResource(R.drawable.bar_txt_bg);
				retrieveData("stories");
			}
			// Paired with onExitForeground in onPause.
			comScore.onEnterForeground();

		}
		@Override
		protected void onPause() {
			super.onPause();
			comScore.onExitForeground();

		}
		@Override
		protected void onDestroy() {
			// Clears the static inflater so it does not keep a reference from this activity after
			// it is destroyed.
			myInflater = null;
			super.onDestroy();
		}
	public void ProgressCancel() {
		try {
			// Errors here, including a dialog that was never created, are caught and logged rather
			// than thrown.
			progressDialog.dismiss();
		} catch (Exception e) {
			Log.e("EatOut", "Error in DialogDismiss -" + e);
		}
	}

	public void ProgressShow() {
		// A new dialog is created only when none is showing, so repeated calls do not stack
		// dialogs.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(this, "Loading...",
					"Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			// Cancelling the dialog with the back key closes the whole activity, not just the
			// dialog.
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {

					finish();
				}
			});

		}

	}

	// news
	public void startNewsListActivity(int id, boolean callType) {
		// Collects up to three neighbouring items for the detail screen: first the items after id,
		// then, once j reaches the last news index, the items before id. For example, with 5 news
		// items and id 2 the indices are 3, 4, then 1; with 2 items and id 1, only 0 is added and
		// the loop breaks.
		mResumeScreen="stories";
		String URL = url.get(id);
		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title_nxt = new ArrayList<String>();
		ArrayList<String> index = new ArrayList<String>();
		int count = 0, j = id, k = id;
		int videoSize = news_url.size();
		while (count < 3) {
			if (j < videoSize - 1) {
				imgUrl.add(thumbnail.get(j + 1));
				title_nxt.add(title.get(j + 1));
				index.add("" + (j + 1));
				j++;
				count++;
			} else if ((videoSize - 1) > count) {
				imgUrl.add(thumbnail.get(k - 1));
				title_nxt.add(title.get(k - 1));
				index.add("" + (k - 1));
				k--;
				count++;

			} else {
				break;
			}

		}
		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putStringArrayList("imgUrl", imgUrl);
		b.putStringArrayList("title", title_nxt);
		b.putStringArrayList("index", index);
		b.putString("URL", URL);
		// story_id and url are read at the same combined index as the clicked item.
		b.putString("story_id", String.valueOf(story_id.get(id)));
		b.putInt("id", id);
		b.putInt("size", videoSize);
		b.putString("topName", "\u0928\u094d\u092f\u0942\u095b ");
		b.putString("tab", "");
		b.putString("label", "Offline");

		// All rows loaded by the last retrieveData call go along as a Serializable extra.
		b.putSerializable("OfflineData", mOffline);
		i.putExtras(b);

		i.setClass(this, NewsDetails.class);
		// Request code 100 is the one onActivityResult checks for the 666 reply.
		startActivityForResult(i, 100);
	}



}
