/*
 * Shows the user's saved stories and photos in a grid, reading them fresh from the HLT table
 * whenever the activity resumes. LoadList fills parallel lists that share one index, and
 * ImageAdapter, the click handlers and startNewsListActivity all look items up by that grid
 * position. Tapping a story opens NewsDetails with up to three neighbouring stories. Tapping a
 * photo opens PhotoGalleryMod, and tapping the favourite icon deletes the row and reloads the
 * grid. A child result of 222 carrying a "TAB" extra is passed back up to this activity's caller.
 */
package in.MireVan.headlines;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class Favourites extends RalnedexActivity
{

	ProgressDialog progressDialog;
	RalnedexSQLite db;
	RelativeLayout stories_lay;
	private GridView gridview;
	LinearLayout fav_news;
	ImageLoader imageLoader;
	private LayoutInflater myInflater = null;
	/**
	 * First visible grid position, saved in onPause and before a reload after deletion so LoadList
	 * can scroll back to it.
	 */
	private int index=0;
	TextView txt_alert;
	
	String TAG="Favourites";
	int size=0;
	int id_size=0;
	/**
	 * Parallel lists filled by LoadList; entry i of each describes the same favourite and is also
	 * grid position i.
	 */
	List<String> title = new ArrayList<String>();
	List<String> thumbnail = new ArrayList<String>();
	List<Integer> story_id = new ArrayList<Integer>();
	List<String> type = new ArrayList<String>();
	
	/**
	 * Story-only and photo-only copies of the combined lists, rebuilt by LoadList; news_url's size
	 * is what startNewsListActivity sends as the size extra.
	 */
	List<String> news_title = new ArrayList<String>();
	List<String> news_thumbnail = new ArrayList<String>();
	List<Integer> news_story_id = new ArrayList<Integer>();
	List<String> news_type = new ArrayList<String>();
	
	List<String> photo_title = new ArrayList<String>();
	List<String> photo_thumbnail = new ArrayList<String>();
	List<Integer> photo_story_id = new ArrayList<Integer>();
	List<String> photo_type = new ArrayList<String>();
	List<String> url = new ArrayList<String>();
	
	List<String> news_url = new ArrayList<String>();
	List<String> photo_url = new ArrayList<String>();
	
	
	int selectedPos=-1;
	
	
	/**
	 * Sets up the inflater and image loader that ImageAdapter.getView uses, so it must run before
	 * the first LoadList; onCreate calls it before onResume reaches LoadList. Also wires the
	 * header buttons.
	 */
	private void first()
	{
		myInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(getApplicationContext());
		
		TextView heading=findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("\u092b\u0947\u0935\u0930\u0947\u091f");
		
		ImageView img_back=findViewById(R.id.img_back);
		img_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});
		
		
		
		ImageView img_logo = findViewById(R.id.img_topImage);
		img_logo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
				
				// The logo returns result 222 with TAB "1", the same shape onActivityResult relays
				// from child screens.
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222,newIntent);
				finish();
			}
		});

	}
	
	//Loads the favourite stories and photos into the grid
	private void LoadList()
	{
		// Clears the combined lists before refilling, so repeated calls from onResume and after a
		// deletion do not duplicate entries.
		story_id.clear();
		title.clear();
		thumbnail.clear();
		type.clear();
		url.clear();
		boolean loaded = true;
		try
		{
			
			ProgressShow();
			db.open();
			// Columns are read as 0 id, 1 title, 2 url, 3 type and 4 thumbnail.
			Cursor sqlResult=db.multiValueQuery("select * from HLT");
			db.close();
			if(sqlResult != null)
			{
				if (sqlResult.moveToFirst()) 
				{
					do 
					{
						// Rows of any other type are skipped, so the combined lists hold only
						// photos and stories.
						if(sqlResult.getString(3).equalsIgnoreCase("photos") || sqlResult.getString(3).equalsIgnoreCase("stories"))
						{
							story_id.add(sqlResult.getInt(0));
							title.add(sqlResult.getString(1));
							thumbnail.add(sqlResult.getString(4));
							type.add(sqlResult.getString(3));
							url.add(sqlResult.getString(2));
						}
					} while (sqlResult.moveToNext());
				}
				sqlResult.close();
			}

		}
		catch (Exception e) 
		{
			Log.e(TAG, "fav" ,e);
			// On failure the news/photo split below is skipped, but the grid is still rebuilt from
			// whatever the combined lists hold.
			loaded = false;
		}
		
		// Split the favourites into news and photos only when the query succeeded
		if(loaded)
		{
			try
			{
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
				
				if(story_id!=null)
				{
					id_size=story_id.size();
				
					for(int i=0;i<id_size;i++)
					{
						
						// Anything not typed "stories" goes to the photo lists, which is safe
						// because the query loop already kept only those two types.
						if(type.get(i).equalsIgnoreCase("stories"))
						{
							news_story_id.add(story_id.get(i));
							news_title.add(title.get(i));
							news_thumbnail.add(thumbnail.get(i));
							news_type.add(type.get(i));
							news_url.add(url.get(i));
						}
						else
						{
							photo_story_id.add(story_id.get(i));
							photo_title.add(title.get(i));
							photo_thumbnail.add(thumbnail.get(i));
							photo_type.add(type.get(i));
							photo_url.add(url.get(i));
						}
					}
				}
				
			}
			catch (Exception e) 
			{
			}
		}
		
		try
		{
			if(story_id!=null)
			{
				  size=story_id.size();
				  // An empty list shows the alert text; the adapter is still set below, so the
				  // grid is shown empty rather than stale.
				  if(size<=0)
				  {
					  txt_alert.setTypeface(tf);
					  txt_alert.setVisibility(View.VISIBLE);
					  txt_alert.setText("\u0906\u092a\u0928\u0947 \u0915\u0941\u091b \u092d\u0940 \u0938\u0932\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u0939\u0948");
				  }
				  else
				  {
					  txt_alert.setVisibility(View.GONE);
				  }
			
					ImageAdapter imageAdapter = new ImageAdapter(this);
					gridview.setAdapter(imageAdapter);
					// Restores the scroll position saved in index.
					gridview.setSelection(index);
					
					gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View v,int position, long id)
						{
							// position indexes the combined lists, matching ImageAdapter.getCount,
							// which counts story_id.
							if(type.get(position).equalsIgnoreCase("stories"))
							{
								startNewsListActivity(position,true);

							}
							
							if(type.get(position).equalsIgnoreCase("photos"))
							{
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putString("URL", url.get(position));
								b.putInt("pos", 0);
								b.putString("tab", "");
								b.putString("label","favourite");
								i.putExtras(b);
		                        i.setClass(Favourites.this, PhotoGalleryMod.class);
		                        // Request code 101 has no branch of its own in onActivityResult;
		                        // only a 222 result from it is acted on.
		                        startActivityForResult(i, 101);

							}
							
						}
					});
			}	
			ProgressCancel();
		}
		catch (Exception e) 
		{
			Log.e(TAG,"nxtlist"+e);
		}
		
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request 100 is NewsDetails; result 666 carries an "id" extra, a combined-list index as a
		// string, and that item is opened just as a grid tap would open it.
		if(requestCode==100 && resultCode==666){
			int id = Integer.parseInt(data.getStringExtra("id"));
			
			if(type.get(id).equalsIgnoreCase("stories"))
			{
				startNewsListActivity(id,true);
			}
			
			if(type.get(id).equalsIgnoreCase("photos"))
			{
				 Intent i = new Intent();
                 Bundle b = new Bundle();
                 b.putString("URL", url.get(id));
                 b.putInt("pos", 0);
                 b.putString("tab", "");
                 b.putString("label","favourite");
                 i.putExtras(b);
                 i.setClass(Favourites.this, PhotoGalleryMod.class);
                 startActivityForResult(i, 101);
			}
		}

	
				// Any child result of 222 is relayed with the same TAB value for 1 to 5, and this
				// activity finishes; for example TAB "3" becomes setResult(222, TAB "3"). Other
				// values leave the activity open.
				if(resultCode==222)
				{
					int id = Integer
							.parseInt(data.getStringExtra("TAB"));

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
					}
					else if (id == 3) {

						Intent newIntent = new Intent();
						newIntent.putExtra("TAB", "3");
						setResult(222, newIntent);
						finish();
					}
					else if (id == 4) {

						Intent newIntent = new Intent();
						newIntent.putExtra("TAB", "4");
						setResult(222, newIntent);
						finish();
					}
					else if (id == 5) {

						Intent newIntent = new Intent();
						newIntent.putExtra("TAB", "5");
						setResult(222, newIntent);
						finish();
					}
					
				}
			
				super.onActivityResult(requestCode, resultCode, data);

		
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playlist);
		
		// Creates the tracker that the logo click reads from GlobVar.
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);

		txt_alert=findViewById(R.id.txt_alert);
		gridview = findViewById(R.id.hori1);
		 
		db = new RalnedexSQLite(this);
		
		FeedParserFactory f = new FeedParserFactory(this, "");
		f.getParser(ParserType.XML_FAVOURITE);
		
		first();
		
		//CHECK_ADS//
		if (GlobVar.IS_FIRST_TIME) {
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath = "";
			try {
				AlbeRenShowAd.showAlbeRenAd(Favourites.this, "19588");
			} catch (Exception e) {
				e.printStackTrace();
			}
			GlobVar.IS_FIRST_TIME = false;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reloads on every resume, so the grid reflects any change made to the table while another
		// screen was on top.
		LoadList();
		
		comScore.onEnterForeground();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
		// Remembers the scroll position so the next LoadList can restore it.
		index = gridview.getFirstVisiblePosition();
	}
	
	/** This class contains all the view to be inflate in list */
	class ViewHolderNxt {
		
		ImageView img_nxt;
		TextView txt_title;
		ImageView img_type,video_play,img_fav;
	}

	/**
	 * A dismiss that throws, including the call before any dialog exists, is logged and ignored.
	 */
	public void ProgressCancel()
	{
			try{
				progressDialog.dismiss();
			}
			catch(Exception e){
				Log.e("EatOut", "Error in DialogDismiss -" + e);
			}
	}
	
	public void ProgressShow()
	{	
	
		// A new dialog is created only when none is showing, so overlapping loads do not stack
		// dialogs. Cancelling it with back closes the activity.
		if(progressDialog==null || !progressDialog.isShowing()){
			progressDialog=ProgressDialog.show(Favourites.this, "Loading...", "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
		}
	}

	
	/**
	 * Reads the activity's combined lists directly, so it reflects them only when rebuilt;
	 * LoadList sets a new adapter each time.
	 */
	public   class ImageAdapter extends BaseAdapter{

		public ImageAdapter(Context c){}
			
		@Override
		public int getCount() {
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
		public View getView(final int position, View vi, ViewGroup parent) {
			ViewHolderNxt holder = null;
			// if convertView's not recycled, initialize some attributes
			if (vi == null) {
				vi = myInflater.inflate(R.layout.grid, null);
				holder = new ViewHolderNxt();
				holder.txt_title = vi.findViewById(R.id.txt_title);
				holder.img_nxt = vi.findViewById(R.id.img);
				holder.img_type = vi.findViewById(R.id.img_type);
				
				vi.setTag(holder);
			} else {
				holder = (ViewHolderNxt) vi.getTag();
			}

			holder.img_fav = vi.findViewById(R.id.img_fav);
			
			if(type.get(position).equalsIgnoreCase("photos"))
			{
				holder.img_type.setVisibility(View.VISIBLE);
				holder.img_type.setImageResource(R.drawable.icon_photo);
				holder.img_fav.setBackgroundResource(R.drawable.btn_fav_added_small);
			}
			else
			{
				holder.img_type.setVisibility(View.GONE);
				holder.img_fav.setBackgroundResource(R.drawable.btn_fav_added_small);
			}

			holder.txt_title.setTypeface(tf);
			holder.txt_title.setText(title.get(position));
			holder.img_nxt.setTag(thumbnail.get(position));
			imageLoader.DisplayImage(thumbnail.get(position), holder.img_nxt);
			
			// The position is stored as a string tag and parsed back in favClickHandler.
			holder.img_fav.setTag(""+position);
			holder.img_fav.setOnClickListener(favClickHandler);
			
			return vi;
		}
		
		
		/**
		 * Shared by every cell of this adapter. It deletes the row whose id sits at the tagged
		 * position, shows a toast, writes to preferences and reloads. For example, tag "2" deletes
		 * story_id.get(2).
		 */
		View.OnClickListener favClickHandler = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int pos=Integer.parseInt(""+v.getTag());
				Log.e(TAG,"pos -> "+pos);
				ImageView favBtn=(ImageView)v;
				//Delete From Favorites
				db.open();
				db.deleteFeed(story_id.get(pos).intValue());
				// Swaps the icon at once, although LoadList rebuilds the grid right after.
				favBtn.setBackgroundResource(R.drawable.favorite);
				
				Context context = getApplicationContext();
				CharSequence text = "\u0907\u0938 article \u0915\u094b Favorites \u0938\u0947 \u0939\u091f\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948";
				int duration = Toast.LENGTH_SHORT;
				
		    	Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
				
				// Writes isChecked=NEWS_ARTICLE to the check_faV preferences after each removal.
				SharedPreferences preferences = getSharedPreferences("check_faV", MODE_PRIVATE);
    			SharedPreferences.Editor editor = preferences.edit();
    			
    			editor.putString("isChecked", "NEWS_ARTICLE");
    			editor.commit();
    			
				Log.e(TAG,"Removed from favorites");
				db.close();
				
				// Saves the scroll position before reloading so the grid does not jump back to the
				// top.
				index = gridview.getFirstVisiblePosition();
				LoadList();
			}
		};
	}
	
	/**
	 * Opens NewsDetails for the story at combined index pos, sending the titles, thumbnails and
	 * indices of up to three other stories.
	 */
	private void startNewsListActivity(int pos,boolean callType)
	{

		String URL = url.get(pos);
		
		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title_nxt = new ArrayList<String>();
		ArrayList<String> index = new ArrayList<String>();
		
		int count = 0;
		// i walks forward and j backward from pos. Forward items are taken until the end, then
		// backward ones, stopping at three stories or when both ends are reached.
		int i = pos;
		int j = pos;
		// videoSize is the count of news items only; the neighbour indices go into the combined lists.
		int videoSize = news_url.size();
		
		Log.e(TAG, " -------videoSize-----    " + videoSize);
	
		// Collect up to three neighbouring items, following ones first, then preceding ones
		while (count < 3) {
			
			 	// Example: types [S,P,S,S,S] and pos 3. i moves to 4 (story), then j moves to 2
			 	// (story), to 1 (photo, skipped) and to 0 (story). That gives index ["4","2","0"].
			 	if (i < url.size() -1) 
			 		{
						i = i + 1;
						if (type.get(i).equalsIgnoreCase("stories"))
						{
							imgUrl.add(thumbnail.get(i));
							title_nxt.add(title.get(i));
							index.add(""+i);
							count++;
						}
						
					} 
			 	else if (j > 0) 
			 		{

						j = j - 1;
						if (type.get(j).equalsIgnoreCase("stories"))
						{
							imgUrl.add(thumbnail.get(j));
							title_nxt.add(title.get(j));
							index.add(""+j);
							count++;
						}
					}
				 else 
					 {
						break;
					 }
		}


		Intent intent = new Intent();
		Bundle b = new Bundle();
		b.putStringArrayList("imgUrl", imgUrl);
		b.putStringArrayList("title", title_nxt);
		b.putStringArrayList("index", index);
		b.putString("URL", URL);
		b.putString("story_id", String.valueOf(story_id.get(pos)));
		// pos is a combined-list index, the same kind of index onActivityResult reads back from
		// the "id" extra on result 666.
		b.putInt("id", pos);
		b.putInt("size", videoSize);
		b.putString("topName", "\u0928\u094d\u092f\u0942\u095b ");
		b.putString("tab", "");
		b.putString("label","favourite");

		intent.putExtras(b);
		intent.setClass(this, NewsDetails.class);
		
		// Request code 100 is the one onActivityResult checks for the 666 result.
		startActivityForResult(intent, 100);
		
	}
}
