/*
 * Shows the saved videos as a grid of thumbnails and titles and opens the one tapped in VideoList.
 * On every resume, first() wires the header buttons and calls LoadList, which reads table HLT into
 * five index-aligned lists. ImageAdapter and startVideoListActivity both read those lists by grid
 * position. Removing an item through a row's favourite icon deletes it from the database and
 * reruns first(), so the grid is rebuilt. A result with code 222 carries a TAB value of 1 to 5,
 * which is passed on to this activity's own caller before it finishes.
 */
package in.MireVan.headlines;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;

import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.AlbeRenShowAd;

import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenConstants;

public class Playlist extends RalnedexActivity {
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playlist);
		// Replaces the shared tracker in GlobVar; the logo click handler in first() uses it later.
		GlobVar.analyticTracker= new RalnedexGoogleAnalyticTracker(this);
		txt_alert=findViewById(R.id.txt_alert);
		FeedParserFactory factory= new FeedParserFactory(this, "");
		factory.getParser(ParserType.XML_PLAYLIST);
		// The ad is shown only while GlobVar.IS_FIRST_TIME is true, and clearing the flag
		// afterwards makes later creations of this screen skip it. An exception from the ad call
		// is printed and does not stop onCreate.
		if (GlobVar.IS_FIRST_TIME) 
		{
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath = "";
			try {
				AlbeRenShowAd.showAlbeRenAd(Playlist.this, "19588");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			GlobVar.IS_FIRST_TIME = false;
		}	
	};

	String TAG="Playlist";
	@Override
	protected void onResume()
	{
		// first() runs on every resume, so the list is read again from the database each time the
		// screen comes back, including after VideoList closes.
		first();
		super.onResume();
		System.out.println("newIntent = onResume playlist");
		// Paired with onExitForeground in onPause.
		comScore.onEnterForeground();
	}
	RalnedexSQLite db;
	LinearLayout lin_dropdown;
	TextView txt_stories,txt_alert;
	LinearLayout fav_news;
	RelativeLayout stories_lay;
	/**
	 * Holds the number of videos found by the last LoadList.
	 */
	int size=0;
	/**
	 * These five lists hold one entry per saved video at the same index, so a grid position
	 * indexes all of them at once.
	 */
	List<String> title = new ArrayList<String>();
	List<String> thumbnail = new ArrayList<String>();
	List<Integer> story_id = new ArrayList<Integer>();
	List<String> type = new ArrayList<String>();
	List<String> url = new ArrayList<String>();
	ImageLoader imageLoader;
	public void first() {
		// Each call recreates the database helper, inflater and image loader and reloads the list,
		// so the delete handler can call it again to refresh the grid.
		db = new RalnedexSQLite(this);
		myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(getApplicationContext());
		TextView heading=findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("प्लेलिस्ट");
		ImageView img_back = findViewById(R.id.img_back);
		img_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ImageView img_logo=findViewById(R.id.img_topImage);
		img_logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns result 222 with TAB "1" and closes, leaving the tab choice to the
				// activity that started this one.
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				
				setResult(222, newIntent);
				finish();								
			}
		});
		LoadList();
	}
	private void LoadList() {
		// Clearing first keeps a reload after a delete from duplicating entries.
		story_id.clear();
		title.clear();
		thumbnail.clear();
		type.clear();
		url.clear();

		try {
			ProgressShow();
			db.open();
			// Columns are read as 0 id, 1 title, 2 url, 3 type and 4 thumbnail, and only rows
			// whose type equals "videos" in any case are kept. Any exception while querying or
			// reading closes the screen.
			Cursor sqlResult =db.multiValueQuery("select * from HLT");
			db.close();
			if (sqlResult != null) {
				if (sqlResult.moveToFirst()) {
					do {  if(sqlResult.getString(3).equalsIgnoreCase("videos") )
					{
						story_id.add(sqlResult.getInt(0));
						title.add(sqlResult.getString(1));
						thumbnail.add(sqlResult.getString(4));
						type.add(sqlResult.getString(3));
						url.add(sqlResult.getString(2));
						Log.e(TAG, "url->"+sqlResult.getString(2));
					}


					} while (sqlResult.moveToNext());
				}


				sqlResult.close();
			}
		} catch (Exception e) {	
			finish();
		}
		try {
			if (story_id != null) {
				size=story_id.size();
				// With no videos, the alert text is shown, and the grid still gets an adapter with
				// zero items.
				if(size<=0)
				{
					txt_alert.setTypeface(tf);
					txt_alert.setVisibility(View.VISIBLE);
					txt_alert.setText("आपने कुछ भी सलेक्ट नहीं किया है");
				}
				else
				{
					txt_alert.setVisibility(View.GONE);
				}
				GridView gridview = findViewById(R.id.hori1);
				gridview.setAdapter(new ImageAdapter(this));
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {


						startVideoListActivity(position);


					}
				});

			}	
			ProgressCancel();
		} catch (Exception e) {
			Log.e(TAG, "nxtlist"+e);
		}
	}
	public void ProgressShow()
	{
		// A new dialog is built only when none is showing, so repeated first() calls do not stack
		// dialogs. Cancelling it with back closes the whole screen.
		if(progressDialog == null || !progressDialog.isShowing())
		{
			progressDialog = ProgressDialog.show(this, "Loading...", "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialog) 
				{
					finish();
				}
			});
		}
	}
	public void ProgressCancel()
	{
		// Errors from dismiss are logged and swallowed.
		try{progressDialog.dismiss();}catch(Exception ex){Log.e("EatOut","Error in DialogDismiss -"+ex);}	
	}
	ProgressDialog progressDialog;
	public class ImageAdapter extends BaseAdapter {
		public ImageAdapter(Context c) {
		}

		@Override
		public int getCount() {		
			// The count follows story_id, while getItem and getItemId return placeholders, so
			// callers must work by position.
			return story_id.size();
		}		
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolderNxt _viewholder = new ViewHolderNxt();


			// A new row is inflated on every call and convertView is not reused, so the tag and
			// listener below are set fresh for each position.
			convertView = myInflater.inflate(R.layout.grid, null);
			_viewholder.txt_title = convertView.findViewById(R.id.txt_title);
			_viewholder.img_nxt = convertView.findViewById(R.id.img);
			_viewholder.video_play=convertView.findViewById(R.id.img_video_play);
			
			_viewholder.img_fav=convertView.findViewById(R.id.img_fav);

			_viewholder.txt_title.setTypeface(tf);
			_viewholder.txt_title.setText(title.get(position));
			_viewholder.img_nxt.setTag(thumbnail.get(position));
			imageLoader.DisplayImage(thumbnail.get(position), _viewholder.img_nxt);					

			_viewholder.video_play.setBackgroundResource(R.drawable.icon_video_small);
			_viewholder.img_fav.setBackgroundResource(R.drawable.img_fav_rd);	
			
			// The position is stored as a string tag, and the click handler parses it back into an
			// index into story_id.
			_viewholder.img_fav.setTag(""+position);
			_viewholder.img_fav.setOnClickListener(favClickHandler);
			return convertView;


		}
		View.OnClickListener favClickHandler = new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				// The icon change applies only to the tapped view. first() then rebuilds the grid
				// from the database, so items after the deleted one move down by one position.
				int pos=Integer.parseInt(""+v.getTag());
				Log.e(TAG, "pos -> "+pos);
				ImageView favBtn=(ImageView) v;

				db.open();
				db.deleteFeed(story_id.get(pos));
				favBtn.setBackgroundResource(R.drawable.img_fav);

				Context context = getApplicationContext();
				CharSequence text = "इस article को Playlist से हटा दिया गया है";
				int duration = Toast.LENGTH_SHORT;
				
				Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
				
				Log.e(TAG, "DELETED from FAV");
				db.close();
				first();

			}
		};


	}
	/**
	 * Assigned in first(), which always runs before the grid asks for views.
	 */
	private LayoutInflater myInflater = null;	
	class ViewHolderNxt {
		TextView txt_title;	
		ImageView  video_play,img_nxt,img_fav;

	}	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Result 555 from the request-100 launch asks to open another video by its index in the
		// current lists. It is opened only if that index is below url.size().
		if (requestCode == 100 && resultCode == 555) {
			int id = Integer.parseInt(data.getStringExtra("id"));
			if (id < url.size()) {
				startVideoListActivity(id);
			}

		}
		// TAB values 1 to 5 are forwarded unchanged under the same result code, and the screen
		// finishes. Any other value leaves it open.
		if (resultCode == 222) 
		{ 
			System.out.println("newIntent = playlist activity result");
			int id = Integer.parseInt(data.getStringExtra("TAB"));
			if (id==2) 
			{			
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();			
			}
			else if (id==1)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				System.out.println("newIntent = "+newIntent);
				setResult(222, newIntent);
				finish();					
			}
			else if (id==3)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();					
			}
			else if (id==4)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				System.out.println("newIntent = playlist activityresult video calls");
				setResult(222, newIntent);
				finish();					
			}
			else if (id==5)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();					
			}					
		}
		super.onActivityResult(requestCode, resultCode, data);

	}
	private void startVideoListActivity(int id)
	{		
		// id must be a valid index into the lists filled by LoadList.
		String URL = url.get(id);
		System.out.println("URlllllll"+URL);

		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title_nxt = new ArrayList<String>();

		ArrayList<String> index = new ArrayList<String>();
		int count = 0;
		int j = id;
		int k = id;
		int N =  url.size();
		// Collect up to three neighbouring videos, preferring the following ones
		while (count < 3) {
			if (j < N - 1) {
				j++;
				imgUrl.add(thumbnail.get(j));
				title_nxt.add(title.get(j));
				index.add("" + j);
				count++;
			} else if (N - 1 > count){
				k--;
				imgUrl.add(thumbnail.get(k));
				title_nxt.add(title.get(k));
				index.add("" + k);
				count++;
			}
			else {
				break;
			}
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("imgUrl", imgUrl);

		bundle.putStringArrayList("title", title_nxt);

		bundle.putStringArrayList("index", index);

		// Request code 100 matches the check in onActivityResult, so a 555 reply from VideoList
		// comes back there.
		bundle.putString("URL", URL);
		bundle.putInt("id", id);
		bundle.putInt("size",  N);
		bundle.putString("tab","");

		bundle.putString("label","playlist");
		intent.putExtras(bundle);
		intent.setClass(this, VideoList.class);
		startActivityForResult(intent, 100);
	}
	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
	

}
