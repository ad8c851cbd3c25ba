/*
 * Binds a list of photo stories into rows with ad slots mixed in: position 2 and position 8 hold
 * native ad rows, and every other position maps back to an index in the message list. A numeric
 * story id is derived once per message from its url. Rows use it to check whether the story is
 * listed in HLT, the table the favourite button fills, or in READ_ARTICLE; favClickHandler uses it
 * to add or remove the favourite. Ad rows build an AlbeRenAd with a zone id and their holder and
 * hand it to AsyncAd.displayAd when the row is first inflated.
 */
package in.MireVan.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.MireVan.headlines.GlobVar;
import in.MireVan.headlines.R;
import in.MireVan.parser.message;
import in.MireVan.utils.AsyncAd;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.Typefaces;

import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenAdSDK;

public class PhotoAdapter extends BaseAdapter {
	private List<message> messageList_mixed;
	/**
	 * Shared across binds and overwritten by each story row; it only holds the row bound last.
	 */
	ViewHolder holder;
	/**
	 * Per instance, so each adapter keeps only the inflater of its own activity.
	 */
	private LayoutInflater inflater = null;
	ColorMatrix matrix;
	ColorMatrixColorFilter filter;
	RalnedexSQLite db;

	private Activity activity;
	ImageLoader imageLoader;
	NewsAdapter.AdViewHolder adViewHolder;
	private PublisherAdView adView1;
	String TAG = "NewsAdapter";
	List<String> news_id = new ArrayList<String>();
	/**
	 * Taken from the list once in the constructor, so stories added or removed later are not
	 * reflected in getCount or news_id.
	 */
	int size = 0;
	Typeface tf;
	AlberenAdSDK alberenAdSDK;
	String zoneId;
	Handler handler;
	Runnable alberenAdsRunnable;

	public PhotoAdapter(Activity a, List<message> CustomizedListView) {
		this.messageList_mixed = CustomizedListView;
		activity = a;
		db = new RalnedexSQLite(a);
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
		size = CustomizedListView.size();
		// Strips spaces and the words video, story, photo and .xml from each url to leave the
		// story id, e.g. "photo 1234.xml" becomes "1234"; getView parses it as a long and
		// favClickHandler as an int, and a non-numeric result throws there.
		for (int i = 0; i < size; i++) {
			news_id.add(CustomizedListView.get(i).geturl().replace(" ", "")
					.replace("video", "").replace("story", "")
					.replace("photo", "").replace(".xml", ""));
		}
		tf = Typefaces.get(a.getApplication(), "fonts/DVYG0NTT.TTF");
		alberenAdSDK = new AlberenAdSDK();
		handler = new Handler();
		matrix = new ColorMatrix();
		// Zero saturation gives a grayscale filter, applied to the thumbnails of read stories.
		matrix.setSaturation(0);
		filter = new ColorMatrixColorFilter(matrix);

	}

	@Override
	public int getCount() {

		// Adds one row for the ad at position 2 once there are more than 2 stories, and two once
		// there are more than 7 so that position 8 exists too: 10 stories give 12 rows, 5 give 6,
		// and 2 give 2 with no ad.
		return size > 7 ? size + 2 : size > 2 ? size + 1 : size;

	}

	@Override
	public int getItemViewType(int position) {
		// Only positions 8 and 2 get the ad types 4 and 3; every other position is a story row of
		// type 1. getCount includes position 2 or 8 only when there are enough stories for it.
		switch (position) {
		case 8: // Position where you want to make an ad
			return 4;
		case 2:
			return 3;
		default:
			return 1; // Position where there is a news container
		}
	}

	@Override
	public int getViewTypeCount() {
		// View types must lie between 0 and this count minus one; the values returned, 1, 3 and 4,
		// fit.
		return 5;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}



	public static class ViewHolder {
		TextView txt_title;
		ImageView img_video;
		ProgressBar saveProgressBar;
		Button img_fav;  
		ImageView icon_type;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		try { 
			int type = getItemViewType(pos);
			System.out.println("type = "+type);
			int currentPos;
			switch (type) {
			case 1:

				// for news; skip the ad rows placed before this position
				if(pos>=8){
					currentPos = pos - 2;
				}
				else{
					if (pos >= 2)
						currentPos = pos - 1;
					else
						currentPos = pos;
				}
			
				if (convertView == null) {
					convertView = inflater.inflate(
							R.layout.section_newslist_inflate, parent, false);
					holder = new ViewHolder();
					holder.txt_title = convertView.findViewById(R.id.txt_title);
					holder.img_video = convertView
							.findViewById(R.id.img_program);
					holder.saveProgressBar=convertView.findViewById(R.id.progress_bar_small);
					
					holder.txt_title.setTypeface(tf);
					holder.img_fav = convertView.findViewById(R.id.img_fav);
					convertView.setTag(holder);
					System.out.println("case 1 convertView null");
				} else {
					holder = (ViewHolder) convertView.getTag();
					System.out.println("case 1 convertView NOT null");
				}
				// The button tag keeps the story index as text so favClickHandler can find the
				// story when tapped.
				holder.img_fav.setTag("" + currentPos);
				holder.txt_title.setText(messageList_mixed.get(currentPos)
										.gettitle());
				// Looked up on every bind because the holder does not get icon_type when it is
				// first created.
				holder.icon_type = convertView.findViewById(R.id.icon_type);
				holder.icon_type.setVisibility(View.VISIBLE);
				 
				long storyId = Long.parseLong(news_id.get(currentPos));
				// The database stays open only for the two lookups. Each branch sets both the icon
				// and the colours, so a recycled row never keeps the previous story's look.
				db.open();

				if (Long.valueOf(db
						.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ storyId)
						.simpleQueryForLong()) > 0) {

					holder.img_fav
							.setBackgroundResource(R.drawable.btn_fav_added_small);

				} else {
					holder.img_fav.setBackgroundResource(R.drawable.btn_fav);
				}
				if (db
						.singleValueQuery(
								"select count(*) from READ_ARTICLE where story_id="
										+ storyId)
						.simpleQueryForLong() > 0) {
					holder.img_video.setColorFilter(this.filter);
					holder.txt_title.setTextColor(Color.GRAY);

				} else {

					holder.img_video.setColorFilter(null);
					holder.txt_title.setTextColor(Color.BLACK);

				}
				db.close();

				holder.img_video.setTag(messageList_mixed.get(currentPos)
						.getthumbimage());
				Log.e("HashMap ", "ImageLoader called");
				imageLoader.DisplayImage(
						messageList_mixed.get(currentPos).getthumbimage(),
						holder.img_video);
				// One listener is shared by every row and tells them apart by the tag set above.
				holder.img_fav.setOnClickListener(favClickHandler);
				break;
			case 2:
				if (convertView == null) {
					adViewHolder = new NewsAdapter.AdViewHolder();

					convertView = inflater.inflate(R.layout.listing_adview,
							parent, false);

					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rl_listing_ad);
					adViewHolder.otherAdsAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rl_listing_adapter);

					convertView.setTag(adViewHolder);
					AlbeRenAd albeRenAd = new AlbeRenAd("ALBEREN_ZONE_ID_1",
							activity, "", "nativeAd", adViewHolder);
					// request the ad
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 2 convertView null");
				} else {
					adViewHolder = (NewsAdapter.AdViewHolder) convertView
							.getTag();
					System.out.println("case 2 convertView NOT null");
				}
				break;
			case 3:

				// Position 2: an ad for zone 1 is requested only when the row is first inflated; a
				// recycled view gets no new request.
				if (convertView == null) {
					adViewHolder = new NewsAdapter.AdViewHolder();

					convertView = inflater.inflate(
							R.layout.alberen_view_adview, parent, false);

					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rlSeventy_pos_one);
					adViewHolder.otherAdsAdLayout = (LinearLayout) convertView
							.findViewById(R.id.dummy_pos_one);

					AlbeRenAd albeRenAd = new AlbeRenAd("ALBEREN_ZONE_ID_1",
							activity, "", "nativeAd", adViewHolder);
					// request the ad
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 3 convertView null");
				} else {
					adViewHolder = (NewsAdapter.AdViewHolder) convertView
							.getTag();
					System.out.println("case 3 convertView NOT null");
				}
				break;
			case 4:

				// Position 8 uses the same layout as position 2 but requests zone 2; having its
				// own view type keeps its view from being recycled for the other ad row.
				if (convertView == null) {
					adViewHolder = new NewsAdapter.AdViewHolder();

					convertView = inflater.inflate(
							R.layout.alberen_view_adview, parent, false);

					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rlSeventy_pos_one);
					adViewHolder.otherAdsAdLayout = (LinearLayout) convertView
							.findViewById(R.id.dummy_pos_one);
					convertView.setTag(adViewHolder);

					AlbeRenAd albeRenAd = new AlbeRenAd("ALBEREN_ZONE_ID_2",
							activity, "", "nativeAd", adViewHolder);
					// request the ad
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 4 convertView null");
				} else {
					adViewHolder = (NewsAdapter.AdViewHolder) convertView
							.getTag();
					System.out.println("case 4 convertView NOT null");
				}

			}
		} catch (Exception e) {
			Log.e(TAG, "error in videoAdapter" + e);
		}

		return convertView;
	}

	public static class AdViewHolder {
		// Ads from AlbeRen
		public ViewGroup albeRenAdLayout;
		// Ads from other ad sources
		public ViewGroup otherAdsAdLayout;

	}
	
	/**
	 * Toggles the tapped story's favourite: the tag gives the story index and news_id its id, and
	 * no matching row in HLT means add, otherwise delete. Each path logs an analytics event, swaps
	 * the button background and shows a confirmation toast.
	 */
	View.OnClickListener favClickHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				int pos = Integer.parseInt("" + v.getTag());
				Log.e(TAG, "pos -> " + pos);
				Button favBtn = (Button) v;
				// Parsed as an int here while binding used a long, so an id beyond int range
				// throws; like any failure in this handler, the exception is printed and ignored.
				int fav_id_news = Integer.parseInt(news_id.get(pos));

				db.open();
				if (Long.valueOf(
						db.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ fav_id_news).simpleQueryForLong()) <= 0) {
					GlobVar.analyticTracker.trackEvent("Photo List",
							"Favorite_add_button");
					
					// The saved link joins the feed base with the story's raw url, not the
					// stripped id.
					String fav_url_photos = "http://feeds.news.example/mirevan/photos/"
							+ messageList_mixed.get(pos).geturl();
					db.insertFeed(fav_id_news, messageList_mixed.get(pos)
							.gettitle(), fav_url_photos, "photos",
							messageList_mixed.get(pos).getthumbimage());
					favBtn.setBackgroundResource(R.drawable.btn_fav_added_small);
					Toast.makeText(
							activity,
							"इस article को Favorites में जोड़ दिया गया है",
							Toast.LENGTH_SHORT).show();
					Log.e(TAG, "AddED from FAV");
				} else {
					GlobVar.analyticTracker.trackEvent("Photo List",
							"Favorite_remove_button");
					db.deleteFeed(fav_id_news);
					favBtn.setBackgroundResource(R.drawable.btn_fav);
					Toast.makeText(
							activity,
							"इस article को Favorites से हटा दिया गया है",
							Toast.LENGTH_SHORT).show();
					Log.e(TAG, "DELETED from FAV");
				}
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

}
