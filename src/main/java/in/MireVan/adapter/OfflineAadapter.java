/*
 * Shows offline-saved items from an OfflinePojo whose story id, type, title and thumbnail lists
 * are read at the same position. getView binds each row and gives its button the position as a
 * tag. The click handler deletes the saved copy from the database once per story id, records the
 * id in removedIds so that rebinding keeps the removed icon, and writes a flag to shared
 * preferences. Rows stay in the list after removal.
 */
package in.MireVan.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

import in.MireVan.headlines.R;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.OfflinePojo;
import in.MireVan.utils.Typefaces;

public class OfflineAadapter extends BaseAdapter {
	private final Context context;
	private final LayoutInflater myInflater;
	private final OfflinePojo offline;
	private final Typeface tf;
	ImageLoader imageLoader;
	RalnedexSQLite db;
	/**
	 * Holds the story ids already removed; the set stops the click handler from deleting twice and
	 * stops getView from showing a removed row as saved.
	 */
	private final Set<Object> removedIds = new HashSet<Object>();

	public OfflineAadapter(LayoutInflater inflater, Context context,
			OfflinePojo results) {

		this.myInflater = inflater;
		this.context = context;
		this.offline = results;
		db = new RalnedexSQLite(context);
		this.tf = Typefaces.get(context, "fonts/MANGAL.TTF");
		imageLoader = new ImageLoader(context);

	}

	public int getCount() {

		// The row count comes from the story id list, so the type, title and thumbnail lists must
		// be at least as long.
		return offline.getStory_id().size();

	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	static class ViewHolderNxt {
		TextView txt_title;
		ImageView img_nxt;
		ImageView img_type;
		ImageView img_fav;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolderNxt holder;

		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.grid, null);
			holder = new ViewHolderNxt();

			holder.txt_title = convertView
					.findViewById(R.id.txt_title);
			holder.img_nxt = convertView.findViewById(R.id.img);
			holder.img_type = convertView
					.findViewById(R.id.img_type);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolderNxt) convertView.getTag();
		}

		// Looked up on every bind, because the holder is created without it.
		holder.img_fav = convertView.findViewById(R.id.img_fav);

		// Only "photos" (in any case) shows the photo icon. Rows whose copy was removed show the unsaved icon.
		if (offline.getType().get(position).equalsIgnoreCase("photos")) {

			holder.img_type.setVisibility(View.VISIBLE);
			holder.img_type.setImageResource(R.drawable.icon_photo);
			holder.img_fav.setBackgroundResource(R.drawable.icon_offline_after);

		} else {

			holder.img_type.setVisibility(View.GONE);
			holder.img_fav.setBackgroundResource(R.drawable.icon_offline_after);

		}
		// The type branch first resets the icon, since a recycled view keeps its previous row's
		// icon, and this check then overrides it.
		if (removedIds.contains(offline.getStory_id().get(position))) {
			holder.img_fav.setBackgroundResource(R.drawable.icon_offline_before);
		}

		holder.txt_title.setTypeface(tf);
		holder.txt_title.setText(offline.getTitle().get(position));

		holder.img_nxt.setTag(offline.getThumbnail().get(position));
		imageLoader.DisplayImage(offline.getThumbnail().get(position),
				holder.img_nxt);

		holder.img_fav.setTag("" + position);
		holder.img_fav.setOnClickListener(favClickHandler);

		return convertView;
	}

	View.OnClickListener favClickHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int pos = Integer.parseInt("" + v.getTag());
			ImageView favBtn = (ImageView) v;
			// add returns false for an id already in the set, so a second tap on the same story
			// does nothing.
			if (!removedIds.add(offline.getStory_id().get(pos))) {
				return;
			}
			db.open();
			favBtn.setBackgroundResource(R.drawable.icon_offline_before);
			// "photos" items are deleted from two tables and "stories" items from one; any other
			// type is only marked removed and flagged, with no delete.
			if (offline.getType().get(pos).equalsIgnoreCase("photos")) {
				db.deleteDownloadedPhotos(offline.getStory_id().get(pos));
				db.deleteFeedPhotoGrid(offline.getStory_id().get(pos));
				Toast toast = Toast.makeText(context,
						R.string.removed_photo_article, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			} else if(offline.getType().get(pos).equalsIgnoreCase("stories")) {
				db.deleteDownloadedArticle(offline.getStory_id().get(pos));

				Toast toast = Toast.makeText(context, R.string.removed_article,
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			}

			// commit writes the preference synchronously, before the database is closed.
			SharedPreferences.Editor edit2 = context.getSharedPreferences(
					"check_faV", Context.MODE_PRIVATE).edit();
			edit2.putString("isChecked", "NEWS_ARTICLE");
			edit2.commit();

			db.close();
		}
	};

}
