/*
 * Feeds a ListView with news stories from a list of message objects, and inserts ad rows at list
 * positions 2 and 8 when there are enough stories. The constructor builds a numeric story id and a
 * DownloadInfo for each message at the same index. getCount, getItemViewType and getView share the
 * mapping from list position to data index, which skips the ad rows. Story rows read their
 * favorite and read state from the database on each bind, and the favorite button's click handler
 * toggles the story in the HLT table using the data index stored as the button's tag.
 */
package in.MireVan.adapter;

import android.app.Activity;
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
import in.MireVan.utils.DownloadInfo;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.Typefaces;

import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenAdSDK;

public class NewsAdapter extends BaseAdapter {
	String TAG = "NewsAdapter";
	private Activity activity;
	AdViewHolder adViewHolder;
	private LayoutInflater inflater = null;
	ImageLoader imageLoader;
	Typeface tf;
	ViewHolder holder;
	/**
	 * The story count is captured once in the constructor, and getCount and the id list depend on
	 * it, so messages added to the list later are not counted.
	 */
	int size = 0;
	private PublisherAdView adView1;
	ColorMatrix matrix;
	ColorMatrixColorFilter filter;
	/**
	 * Holds one numeric story id per message at the same index, parsed later to int or long for
	 * the database queries.
	 */
	List<String> news_id = new ArrayList<String>();

	/* SEVENTY NINE */
	AlberenAdSDK alberenAdSDK;
	
	Handler handler;
	
	Runnable alberenAdsRunnable;
	String zoneId;

	public static class ViewHolder {
		TextView txt_title;
		ImageView img_video;
		ImageView icon_type;

		Button img_fav;
		ProgressBar saveProgressBar;
	}

	public static class AdViewHolder {
		public ViewGroup albeRenAdLayout;
		public ViewGroup otherAdsAdLayout;
	}

	private List<message> messageList_mixed;
	/**
	 * Holds one DownloadInfo per message, at the same index as messageList_mixed and news_id.
	 */
	List<DownloadInfo> infoList = new ArrayList<DownloadInfo>();
	RalnedexSQLite db;

	public NewsAdapter(Activity activity,
			List<message> messageList_mixed) {

		this.messageList_mixed = messageList_mixed;
		this.activity = activity;

		db = new RalnedexSQLite(activity);

		inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
		size = messageList_mixed.size();

		// For a url such as "story 12345.xml", the spaces and the words video, story, photo and
		// .xml are stripped, leaving "12345".
		for (int i = 0; i < size; i++) {
			news_id.add(messageList_mixed.get(i).geturl()
					.replace(" ", "").replace("video", "").replace("story", "")
					.replace("photo", "").replace(".xml", ""));
			DownloadInfo downloadInfo = new DownloadInfo();
			infoList.add(downloadInfo);
		}

		tf = Typefaces.get(activity.getApplication(), "fonts/DVYG0NTT.TTF");

		/* SEVENTY9 AD SDK */
		alberenAdSDK = new AlberenAdSDK();
		handler = new Handler();

		/* GRAY SCALE EFFECT */
		matrix = new ColorMatrix();
		// Saturation 0 makes this a grayscale filter, which is applied to the thumbnails of
		// articles already read.
		matrix.setSaturation(0);
		filter = new ColorMatrixColorFilter(matrix);
	}


	@Override
	public int getCount() {

		// For example, 10 stories give 12 rows with ads at 2 and 8, 5 stories give 6 rows with an
		// ad at 2 only, and 2 or fewer stories give no ad rows.
		int size_cnt = 0;

		// one extra row for the ad at position 2, another for the ad at position 8
		if (size > 7) {
			size_cnt = size + 2;
		} else if (size > 2) {
			size_cnt = size + 1;
		} else {
			size_cnt = size;
		}
		return size_cnt;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions 2 and 8 are ad rows (types 3 and 4), and every other position is a story row
		// (type 1); Android requires each type to be below getViewTypeCount.
		int type = 1;

		switch (position) {
		case 2:
			type = 3;
			break;
		case 8:
			type = 4;
			break;
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {

		// This must exceed the largest type returned by getItemViewType, which is 4.
		return 5;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a message; a caller that needs the story must
		// map the position past the ad rows, as getView does.
		return position;
	}

	@Override
	public boolean isEnabled(int position) {

		// Ad rows are enabled as well, so they can be clicked like story rows.
		return true;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	View.OnClickListener favClickHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				// The tag holds the data index set in getView, not the list position, so it
				// indexes news_id and messageList_mixed directly.
				int pos = Integer.parseInt("" + v.getTag());
				Log.e(TAG, "pos -> " + pos);
				Button favBtn = (Button) v;
				int fav_id_news = Integer.parseInt(news_id.get(pos));
				// The database is opened for this click only and is closed after the insert or
				// delete.
				db.open();
				Long count = db
						.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ fav_id_news).simpleQueryForLong();
				// A story absent from HLT is added with its title, its thumbnail and a feed URL
				// built from the "stories" category and the message url; a story already present
				// is removed. Each tap therefore toggles the favorite and swaps the button icon.
				if (count <= 0) {
					GlobVar.analyticTracker.trackEvent("Section_story_list","Favorite_add_button");
					String fav_cat_news = "stories";
					String fav_url_news = "http://feeds.newsportal.example/news/"
							+ fav_cat_news + "/"
							+ messageList_mixed.get(pos).geturl();
					db.insertFeed(fav_id_news, messageList_mixed.get(pos).gettitle(),
							fav_url_news, fav_cat_news, messageList_mixed.get(pos).getthumbimage());

					favBtn.setBackgroundResource(R.drawable.btn_fav_added_small);
					Toast.makeText(
							activity,
							"इस article को Favorites में जोड़ दिया गया है", Toast.LENGTH_SHORT)
							.show();
					Log.e(TAG, "AddED from FAV");

				} else {
					GlobVar.analyticTracker.trackEvent("Section_story_list","Favorite_remove_button");
					db.deleteFeed(fav_id_news);
					favBtn.setBackgroundResource(R.drawable.btn_fav);
					Toast.makeText(activity,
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

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		try {
			int type = getItemViewType(pos);

			System.out.println("type = " + type);

			int currentPos;

			switch (type) {
			case 1:
				// map list position to data index, skipping ad rows
				if (pos >= 8) {
					currentPos = pos - 2;
				} else if (pos >= 2) {
					currentPos = pos - 1;
				} else {
					currentPos = pos;
				}

				DownloadInfo info = infoList.get(currentPos);

				// The list position is recorded on the item's DownloadInfo, and this row's
				// progress bar and favorite button are handed to it further down.
				info.setPosition(pos);

				// A recycled view keeps its holder in the tag; either way, the shared holder field
				// ends up pointing at the current row's holder.
				if (convertView == null) {
					convertView = inflater.inflate(
							R.layout.section_newslist_inflate, parent, false);
					holder = new ViewHolder();
					holder.txt_title = convertView
							.findViewById(R.id.txt_title);
					holder.img_video = convertView
							.findViewById(R.id.img_program);
					holder.saveProgressBar = convertView
							.findViewById(R.id.progress_bar_small);
					holder.txt_title.setTypeface(tf);
					holder.img_fav = convertView
							.findViewById(R.id.img_fav);
					convertView.setTag(holder);
					System.out.println("case 1 convertView null");
				} else {
					holder = (ViewHolder) convertView.getTag();
					System.out.println("case 1 convertView NOT null");
				}

				info.setProgressBar(holder.saveProgressBar);
				info.setImg_fav(holder.img_fav);

				// Stores the data index for favClickHandler, replacing the index left behind by
				// the view's previous row.
				holder.img_fav.setTag("" + currentPos);

				holder.txt_title.setText(messageList_mixed.get(currentPos).gettitle());

				long storyId = Long.parseLong(news_id.get(currentPos));

				// Favorite state wins over download state: a story in HLT shows the filled button,
				// a DOWNLOADING item otherwise shows the progress bar instead of the button, and
				// any other item shows the empty button.
				db.open();
				Long count = db
						.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ storyId)
						.simpleQueryForLong();
				if (count > 0) {
					holder.img_fav.setVisibility(View.VISIBLE);
					holder.img_fav
							.setBackgroundResource(R.drawable.btn_fav_added_small);
					holder.saveProgressBar.setVisibility(View.GONE);
				} else {
					if (info.getDownloadState() == DownloadInfo.DownloadState.DOWNLOADING) {
						System.out.println("getDownloadState DOWNLOADING");
						holder.saveProgressBar.setVisibility(View.VISIBLE);
						holder.img_fav.setVisibility(View.GONE);
					} else {
						System.out.println("getDownloadState Not DOWNLOADING");
						holder.img_fav.setVisibility(View.VISIBLE);
						holder.img_fav.setBackgroundResource(R.drawable.btn_fav);
						System.out.println("count = " + count);
						holder.saveProgressBar.setVisibility(View.GONE);
					}
				}

				// Both branches set the color filter and the text color, because a recycled view
				// would otherwise keep the previous row's gray or black styling.
				count = db.singleValueQuery(
						"select count(*) from READ_ARTICLE where story_id="
								+ storyId).simpleQueryForLong();

				if (count > 0) {
					holder.img_video.setColorFilter(filter);
					holder.txt_title.setTextColor(Color.GRAY);
				} else {
					holder.img_video.setColorFilter(null);
					holder.txt_title.setTextColor(Color.BLACK);
				}
				db.close();

				// The thumbnail URL is stored as the image view's tag before ImageLoader is asked
				// to display it into that view.
				holder.img_video
						.setTag(messageList_mixed.get(currentPos).getthumbimage());

				Log.e("HashMap ", "ImageLoader called");
				imageLoader.DisplayImage(messageList_mixed.get(currentPos).getthumbimage(),
						holder.img_video);

				holder.img_fav.setOnClickListener(favClickHandler);

				break;

			case 2:
				if (convertView == null) {

					adViewHolder = new AdViewHolder();

					convertView = inflater.inflate(R.layout.listing_adview,
							parent, false);
					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rl_listing_ad);


					adViewHolder.otherAdsAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rl_listing_adapter);

					convertView.setTag(adViewHolder);

					AlbeRenAd albeRenAd = new AlbeRenAd(
							"ALBEREN_ZONE_ID_1", activity, "", "nativeAd",
							adViewHolder);
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 2 convertView null");

				} else {
					adViewHolder = (AdViewHolder) convertView.getTag();
					System.out.println("case 2 convertView NOT null");
				}

				break;

			case 3:
				// An ad row makes an ad request only when a new view is inflated; a recycled ad
				// view just gets its holder back from the tag, and no new request is made.
				if (convertView == null) {

					adViewHolder = new AdViewHolder();
					convertView = inflater.inflate(
							R.layout.alberen_view_adview, parent, false);
					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rlSeventy_pos_one);
					adViewHolder.otherAdsAdLayout = (LinearLayout) convertView
							.findViewById(R.id.dummy_pos_one);

					// The request carries the zone string and this row's holder, and it is handed
					// to AsyncAd.displayAd.
					AlbeRenAd albeRenAd = new AlbeRenAd(
							"ALBEREN_ZONE_ID_1", activity, "", "nativeAd",
							adViewHolder);
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 3 convertView null");

				} else {
					adViewHolder = (AdViewHolder) convertView.getTag();
					System.out.println("case 3 convertView NOT null");
				}

				break;
			case 4:
				if (convertView == null) {

					adViewHolder = new AdViewHolder();
					convertView = inflater.inflate(
							R.layout.alberen_view_adview, parent, false);
					adViewHolder.albeRenAdLayout = (RelativeLayout) convertView
							.findViewById(R.id.rlSeventy_pos_one);
					adViewHolder.otherAdsAdLayout = (LinearLayout) convertView
							.findViewById(R.id.dummy_pos_one);
					convertView.setTag(adViewHolder);
					// The same as the row at position 2, apart from the zone string passed to the
					// request.
					AlbeRenAd albeRenAd = new AlbeRenAd(
							"ALBEREN_ZONE_ID_2", activity, "", "nativeAd",
							adViewHolder);
					AsyncAd.displayAd(albeRenAd);

					convertView.setTag(adViewHolder);
					System.out.println("case 4 convertView null");

				} else {
					adViewHolder = (AdViewHolder) convertView.getTag();
					System.out.println("case 4 convertView NOT null");
				}

				break;

			}

		} catch (Exception e) {
			// Any exception is logged, and the view is returned as far as it was built, which can
			// be null if inflation failed.
			Log.e(TAG, "error in videoAdapter" + e);
		}
		return convertView;
	}

}
