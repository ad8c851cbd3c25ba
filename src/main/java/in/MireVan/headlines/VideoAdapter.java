/*
 * Feeds a list view of video stories and inserts ad rows at list positions 2 and 8 among the story
 * rows. The constructor takes a snapshot of the list size and derives a story id from each item's
 * url. getCount, getItemViewType and getView share one position mapping that shifts story indices
 * past the ad rows. Story rows look up favourite and read state in the local database on every
 * bind. favClickHandler toggles the favourite entry in that same database, using the index stored
 * in the icon's tag.
 */
package in.MireVan.headlines;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.MireVan.adapter.NewsAdapter;
import in.MireVan.adapter.AlbeRenAd;
import in.MireVan.parser.message;
import in.MireVan.utils.AsyncAd;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.Typefaces;

import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenAdSDK;

public class VideoAdapter extends BaseAdapter {
	/**
	 * View type ids. getItemViewType returns only 1, 3 or 4, and each id must stay below
	 * getViewTypeCount.
	 */
	private static final int VIEW_TYPE_PROGRAM_LIST_INFLATE 			= 1;
	private static final int VIEW_TYPE_LISTING_AD 					= 2;
	private static final int VIEW_TYPE_SEVENTY_NINE_ADAPTER_MAIN 	= 3;
	private static final int VIEW_TYPE_SEVENTY_NINE_ADAPTER_CUSTOMADD = 4;

	private Activity a;
	private List<message> messageList_mixed;
	private LayoutInflater inflater = null;
	RalnedexSQLite db;
	Typeface tf;
	ImageLoader imageLoader;
	ColorMatrixColorFilter filter;
	ColorMatrix matrix;
	/**
	 * Story ids at the same indices as messageList_mixed, built once in the constructor.
	 */
	List<String> news_id = new ArrayList<String>();
	/**
	 * Item count taken at construction; getCount and news_id rely on it, so items added to or
	 * removed from the list afterwards are not reflected.
	 */
	int size = 0;
	String fromWhich;
	private PublisherAdView adView1;
	
	AlberenAdSDK alberenAdSDK;
	String zoneId;
	String TAG = "VideoAdapter";
	Handler handler;
	Runnable alberenAdsRunnable;
	
	public VideoAdapter(Activity a,List<message> messageList_mixed,String Where) {
		this.messageList_mixed=messageList_mixed;
		this.a=a;
		fromWhich=Where;
		db=new RalnedexSQLite(a);
		inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader=new ImageLoader(a.getApplicationContext());
		size=messageList_mixed.size();
		for(int i=0;i<size;i++){
			// The id is the url with spaces and the words video, story and .xml removed, so "video
			// 123.xml" becomes "123"; favClickHandler later parses it as an int.
			news_id.add(messageList_mixed.get(i).geturl().replace(" ", "").replace("video", "").replace("story", "").replace(".xml", ""));
		}
		
		alberenAdSDK = new AlberenAdSDK();
		handler=new Handler();
		tf = Typefaces.get(a.getApplication(), "fonts/DVYG0NTT.TTF");
	
		// create a new color matrix
		 matrix = new ColorMatrix();
			 
	        // set all saturation to 0 ( = b/w )
	        matrix.setSaturation(0);
	        // assign matrix to ColorMatrixColorFilter
	         filter = new ColorMatrixColorFilter(matrix);
	}

	/**
	 * For example, 2 stories give 2 rows and no ad, 5 stories give 6 rows with the ad at 2, and 10
	 * stories give 12 rows with both ads. Only with 8 or more stories do the rows reach index 8.
	 */
	@Override
	public int getCount() {
		// one extra row for the ad at position 2, another for the ad at position 8
		return size>7?(size+2):(size>2?(size+1):size);
	}

	/**
	 * Returns the row position rather than a message, so an ad row and a story row look the same
	 * here.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}
	
	public boolean isEnabled(int position) {
	        return true;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public static class AdViewHolder {
        public ViewGroup albeRenAdLayout;
        public ViewGroup otherAdsAdLayout;
    }
	
	/**
	 * Every position other than 2 and 8 is a story row.
	 */
	@Override
	public int getItemViewType(int position) {
		int returnValue = 1;
		// ad rows sit at list positions 2 and 8
		switch(position) {
		case 2:
			returnValue = VIEW_TYPE_SEVENTY_NINE_ADAPTER_MAIN;
			break;
		case 8:
			returnValue = VIEW_TYPE_SEVENTY_NINE_ADAPTER_CUSTOMADD;
			break;
		}
		return returnValue;
	}

	/**
	 * Adapter view types must lie between 0 and this count minus 1, so 5 leaves room for the ids
	 * up to 4.
	 */
	@Override
	public int getViewTypeCount() {
		return 5;
	}
	
	public static class ViewHolder{
		ImageView img_video,img_fav;
		TextView txt_title;
	}
	
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		try{
		int viewType = getItemViewType(pos);
		// index into the message list, skipping the ad rows above this position
		int currentPos = pos >= 8 ? pos - 2 : (pos >= 2 ? pos - 1 : pos);
		ViewHolder holder;
		switch(viewType){
		            case VIEW_TYPE_PROGRAM_LIST_INFLATE:
					// Views are recycled per view type, so every per-row setting below is applied
					// on each bind and not only when the view is created.
					if(convertView==null){
						convertView=inflater.inflate(R.layout.programlist_inflate, parent, false);
						holder=new ViewHolder();
						holder.txt_title=convertView.findViewById(R.id.txt_title);
						holder.img_video=convertView.findViewById(R.id.img_program);
						holder.txt_title.setTypeface(tf);
						holder.img_fav=convertView.findViewById(R.id.img_fav);
						holder.img_fav.setBackgroundResource(R.drawable.img_fav);
						holder.img_fav.setOnClickListener(favClickHandler);
						convertView.setTag(holder);
					}else{
						holder=(ViewHolder)convertView.getTag();
					}
					// The database is opened and closed on every story bind, and both count
					// queries must run between those two calls.
					db.open();
					// A nonzero count in HLT marks the story as a favourite and shows the filled
					// icon.
					SQLiteStatement favQuery=db.singleValueQuery("select count(*) from HLT where story_id=?");
					favQuery.bindString(1, news_id.get(currentPos));
					if(favQuery.simpleQueryForLong()>0){
						holder.img_fav.setBackgroundResource(R.drawable.img_fav_rd);
					}else{
						holder.img_fav.setBackgroundResource(R.drawable.img_fav);
					}
					
					// Read stories get the grayscale filter and a gray title. The else branch
					// clears both because a recycled view may still carry them from another row.
					SQLiteStatement readQuery=db.singleValueQuery("select count(*) from READ_ARTICLE where story_id=?");
					readQuery.bindString(1, news_id.get(currentPos));
					if(readQuery.simpleQueryForLong()>0){
						holder.img_video.setColorFilter(filter);
						holder.txt_title.setTextColor(Color.GRAY);
					}else{
						holder.img_video.setColorFilter(null);
						holder.txt_title.setTextColor(Color.BLACK);
					}
					
					db.close();
					
					holder.txt_title.setText(messageList_mixed.get(currentPos).gettitle());
					// The icon's tag holds the story index as a string, and favClickHandler parses
					// it back to find the item.
					holder.img_fav.setTag(""+(currentPos));
					holder.img_video.setTag(messageList_mixed.get(currentPos).getthumbimage());
					
					imageLoader.DisplayImage(messageList_mixed.get(currentPos).getthumbimage(), holder.img_video);
					convertView.setTag(holder);
					break;
					
				case VIEW_TYPE_LISTING_AD:
					if(convertView==null){
						// Ad rows request their ad only when the view is first inflated, so a
						// recycled ad view keeps the ad already placed in it.
						NewsAdapter.AdViewHolder adViewHolder=new NewsAdapter.AdViewHolder();
						convertView = inflater.inflate(R.layout.listing_adview, parent, false);
						adViewHolder.albeRenAdLayout=(RelativeLayout) convertView.findViewById(R.id.rl_listing_ad);
						adViewHolder.otherAdsAdLayout=(RelativeLayout) convertView.findViewById(R.id.rl_listing_adapter);
						
						convertView.setTag(adViewHolder);
						
						AlbeRenAd albeRenAd = new AlbeRenAd("19592", a,"","nativeAd", adViewHolder);
						AsyncAd.displayAd(albeRenAd);
						
						convertView.setTag(adViewHolder);
						System.out.println("case 2 convertView null");
					}else{
						NewsAdapter.AdViewHolder tag = (NewsAdapter.AdViewHolder) convertView.getTag();
						System.out.println("case 2 convertView NOT null");
					}
					break;
					
				case VIEW_TYPE_SEVENTY_NINE_ADAPTER_MAIN:
					if(convertView==null){
						NewsAdapter.AdViewHolder adViewHolder=new NewsAdapter.AdViewHolder();		
						convertView = inflater.inflate(R.layout.alberen_view_adview, parent, false);
						adViewHolder.albeRenAdLayout=(RelativeLayout) convertView.findViewById(R.id.rlSeventy_pos_one);
						adViewHolder.otherAdsAdLayout=(LinearLayout) convertView.findViewById(R.id.dummy_pos_one);
						
						AlbeRenAd albeRenAd = new AlbeRenAd("19592", a,"","nativeAd", adViewHolder);
						AsyncAd.displayAd(albeRenAd);
						
						convertView.setTag(adViewHolder);
						System.out.println("case 3 convertView null");
					}else{
						NewsAdapter.AdViewHolder tag = (NewsAdapter.AdViewHolder) convertView.getTag();
						System.out.println("case 3 convertView NOT null");
					}
					break;
					
				case VIEW_TYPE_SEVENTY_NINE_ADAPTER_CUSTOMADD:
					if(convertView==null){
						NewsAdapter.AdViewHolder adViewHolder=new NewsAdapter.AdViewHolder();		
						convertView = inflater.inflate(R.layout.alberen_view_adview_customadd, parent, false);
						adViewHolder.albeRenAdLayout=(RelativeLayout) convertView.findViewById(R.id.rlSeventy_pos_one);
						adViewHolder.otherAdsAdLayout=(LinearLayout) convertView.findViewById(R.id.dummy_pos_one);
						
						convertView.setTag(adViewHolder);
						
						// Position 8 uses a different zone id and layout from position 2.
						AlbeRenAd albeRenAd = new AlbeRenAd("19594", a,"","nativeAd", adViewHolder);
						AsyncAd.displayAd(albeRenAd);
						
						convertView.setTag(adViewHolder);
						System.out.println("case 4 convertView null");
					}else{
						NewsAdapter.AdViewHolder tag = (NewsAdapter.AdViewHolder) convertView.getTag();
						System.out.println("case 4 convertView NOT null");
					}
					break;
		}
		}catch(Exception e){
			// Any failure while binding is only logged, and convertView is returned as it stands.
			Log.e(TAG, "error in videoAdapter"+e);
		}
		return convertView;
	}
	
	/**
	 * Toggles the tapped story in the HLT table. It adds the story when absent, removes it when
	 * present, and swaps the icon and shows a toast to match.
	 */
	View.OnClickListener favClickHandler=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try{
				// The tag set in getView is already the story index, not the list row, so no ad
				// offset is applied here.
				int pos=Integer.parseInt(""+v.getTag());
				ImageView favBtn=(ImageView) v;
				// A non-numeric id throws NumberFormatException before the database is opened; the
				// exception is caught below and nothing is changed.
				int fav_id_news=Integer.parseInt(news_id.get(pos));
				db.open();
				
				// Here the id is concatenated into the SQL rather than bound; it is an int at this
				// point because it was parsed above.
				if(db.singleValueQuery("select count(*) from HLT where story_id="+fav_id_news).simpleQueryForLong()<=0){
					GlobVar.analyticTracker.trackEvent("Video List","Playlist saved" );
					String fav_url_news="http://feeds.example/videos/"+messageList_mixed.get(pos).geturl();
					// Stores the id, the title, a full feed url built from the item url, the
					// category videos, and the thumbnail.
					db.insertFeed(fav_id_news,messageList_mixed.get(pos).gettitle(),fav_url_news,"videos",messageList_mixed.get(pos).getthumbimage());
					favBtn.setBackgroundResource(R.drawable.img_fav_rd);
					
					Toast.makeText(a, "इस article को Playlist में जोड़ दिया गया है", Toast.LENGTH_SHORT).show();
					
				}else{
					GlobVar.analyticTracker.trackEvent("Video List","Playlist Removed" );
					db.deleteFeed(fav_id_news);
					favBtn.setBackgroundResource(R.drawable.img_fav);
				
					Toast.makeText(a, "इस article को Playlist से हटा दिया गया है", Toast.LENGTH_SHORT).show();
				}
				db.close();
				
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
}
