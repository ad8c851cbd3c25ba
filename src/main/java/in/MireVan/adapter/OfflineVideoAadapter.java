/*
 * Shows saved and still-downloading videos in a list, one row per entry of the caller's list, and
 * edits that same list in place. Each bind parses the entry's JSON offline object with Gson to get
 * its title, sets status text from the download status name, and wires the row's more icon to a
 * one-option popup. Finished rows open the screen named by where the video was saved from, passing
 * the entry itself. The popups delete the database record and the downloaded file, then remove the
 * entry and refresh the list.
 */
package in.MireVan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import in.MireVan.headlines.NewVideoDetail;
import in.MireVan.headlines.ProgramDetails;
import in.MireVan.headlines.ProgramListSec;
import in.MireVan.headlines.R;
import in.MireVan.headlines.VideoList;
import in.MireVan.parser.IMessage;
import in.MireVan.parser.message;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.Typefaces;
import in.MireVan.utils.Utility;
import in.ralnedex.filedownloader.DownloadService;
import in.ralnedex.filedownloader.FileDownloader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineVideoAadapter extends BaseAdapter {
	private final Context context;
	private final List<IMessage> offline;
	private final Gson gson = new Gson();
	/**
	 * Overwritten on every getView call, so it only holds the row bound last; nothing reads it
	 * between binds.
	 */
	private message mContent;
	private final LayoutInflater myInflater;
	private final Typeface tf;

	static class ViewHolder {
		ImageView articleImage;
		TextView articleTitle;
		TextView pecentage;
		ImageView more;
	}

	public OfflineVideoAadapter(LayoutInflater inflater, Context ctx,
			List<IMessage> results) {

		myInflater = inflater;
		context = ctx;
		offline = results;

		// Loaded once here and applied to every row title in getView.
		tf = Typefaces.get(context, "fonts/MANGAL.TTF");
	}

	@Override
	public int getCount() {
		return offline.size();
	}

	/**
	 * Rows are read straight from offline by position inside getView, so getItem and getItemId
	 * return fixed values.
	 */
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
		// Parsed again on every bind; getVideoTop().get(1) below needs at least two entries or it
		// throws IndexOutOfBoundsException.
		mContent = gson.fromJson(offline.get(position).getOfflineobject(),
				message.class);
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.offlinevideoview, null);
			viewHolder = new ViewHolder();
			viewHolder.articleImage = convertView
					.findViewById(R.id.img_related);
			viewHolder.pecentage = convertView
					.findViewById(R.id.txt_related_per);
			viewHolder.articleTitle = convertView
					.findViewById(R.id.txt_related_header);
			viewHolder.more = convertView.findViewById(R.id.more);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.articleTitle.setText(mContent.getVideoTop().get(1));
		// Status is matched by enum constant name, ignoring case: started and WAITING both read
		// Downloading..., DOWNLOAD_COMPLETED clears the text, and any other status leaves whatever
		// text the row already had.
		if (offline.get(position).getDownloadStatus().name()
				.equalsIgnoreCase("started")) {
			viewHolder.pecentage.setText("Downloading...");
		} else if (offline.get(position).getDownloadStatus().name()
				.equalsIgnoreCase("WAITING")) {
			viewHolder.pecentage.setText("Downloading...");
		} else if (offline.get(position).getDownloadStatus().name()
				.equalsIgnoreCase("DOWNLOAD_COMPLETED")) {
			viewHolder.pecentage.setText("");

		}
		viewHolder.articleTitle.setTypeface(tf);
		viewHolder.articleImage.setImageBitmap(Utility.getImage(offline.get(
				position).getVideothumbImage()));
		final ImageView showMore = viewHolder.more;
		// The listener is replaced on each bind so it captures this bind's position, not that of
		// an earlier row that used the recycled view.
		viewHolder.more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (offline.get(position).getDownloadStatus().name()
						.equalsIgnoreCase("DOWNLOAD_COMPLETED")) {
					displayPopupWindow(showMore, context, position);
				} else {
					displayPopupWindowForDownloading(showMore, context,
							position);
				}
			}

		});

		if (offline.get(position).getDownloadStatus().name()
				.equalsIgnoreCase("DOWNLOAD_COMPLETED")) {
			viewHolder.pecentage.setText("");
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each saved-from value is checked on its own, ignoring case; if none of the
					// four match, the intent has no target class.
					Intent intent = new Intent();
					if (offline.get(position).getSavedFrom()
							.equalsIgnoreCase("video_detail")) {
						intent = new Intent(context,
								NewVideoDetail.class);
					}
					if (offline.get(position).getSavedFrom()
							.equalsIgnoreCase("program_detail")) {
						intent = new Intent(context,
								ProgramDetails.class);
					}
					if (offline.get(position).getSavedFrom()
							.equalsIgnoreCase("video_list")) {
						intent = new Intent(context, VideoList.class);
					}
					if (offline.get(position).getSavedFrom()
							.equalsIgnoreCase("Program_list_sec")) {
						intent = new Intent(context, ProgramListSec.class);
					}
					Bundle mBundel = new Bundle();
					// The entry is cast to Serializable to go in the bundle, so an IMessage
					// implementation that is not Serializable throws ClassCastException here;
					// screen marks the launch as coming from the offline list.
					mBundel.putSerializable("entity", (Serializable) offline.get(position));
					mBundel.putString("screen", "FromOffline");
					intent.putExtras(mBundel);
					context.startActivity(intent);
				}
			});

		} else {
			// A recycled view may still hold the listener of a finished row, so it is cleared for
			// rows still downloading.
			convertView.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * Offers a single Cancel option for a download in progress; choosing it deletes the database
	 * record, stops DownloadService, deletes the transfer through FileDownloader by token and URL,
	 * then drops the entry and refreshes.
	 */
	private void displayPopupWindowForDownloading(ImageView anchorView,
			final Context context, final int pos) {
		final PopupWindow popup = new PopupWindow(context);
		View layout = LayoutInflater.from(context).inflate(
				R.layout.popup_xml, null);
		popup.setContentView(layout);
		ListView listView = layout.findViewById(R.id.lvDropDown);
		ArrayList<String> options = new ArrayList<String>();
		options.add("Cancel");
		ArrayAdapter<String> adapterSP = new ArrayAdapter<String>(context,
				R.layout.custom_xml_spinner_layout, options);
		listView.setAdapter(adapterSP);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				RalnedexSQLite db = new RalnedexSQLite(context);
				db.open();
				// The offline video id must be a numeric string; a NumberFormatException here is
				// not caught and nothing after it runs.
				db.deleteProgramVideo(Integer.parseInt(offline.get(pos)
						.getOfflinevideoId()));
				db.close();
				// Failures while stopping the service or deleting the download are printed and
				// swallowed, so the toast, dismiss and list removal still happen.
				try {
					context.stopService(new Intent(context,
							DownloadService.class));
					FileDownloader fileDownloader = FileDownloader
							.getInstance(context);

					fileDownloader.delete(offline.get(pos).getToken(), offline
							.get(pos).getOfflineUrl());

				} catch (Exception e) {
					e.printStackTrace();
				}

				Toast.makeText(context, "Downloading Canceled",
						Toast.LENGTH_SHORT).show();
				popup.dismiss();
				// pos was fixed when the popup opened; removing it shifts every later entry down
				// by one before the refresh rebinds the rows.
				offline.remove(pos);
				notifyDataSetChanged();

			}

		});

		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// The popup is four times as wide as the anchor icon, so a 48 px icon gives a 192 px
		// popup.
		popup.setWidth(anchorView.getWidth() * 4);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		// The showAsDropDown overload with a gravity argument exists from KITKAT; older devices
		// place the popup by hand.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			popup.showAsDropDown(anchorView, 0, 0, 5);
		} else {
			int[] location = new int[2];
			anchorView.getLocationOnScreen(location);
			// Adds the anchor's height so the popup's top edge sits at the icon's bottom edge.
			location[1] = location[1] + anchorView.getHeight();
			popup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
					location[0], location[1]);
		}
	}

	/**
	 * Same popup for a finished download, offering removal. Unlike the cancel popup it does not
	 * stop DownloadService, and the toast and dismiss come before the file delete, which is not
	 * wrapped in a try, so a throw there leaves the entry in the list.
	 */
	private void displayPopupWindow(View anchorView, final Context context,
			final int pos) {
		final PopupWindow popup = new PopupWindow(context);
		View layout = LayoutInflater.from(context).inflate(
				R.layout.popup_xml, null);
		popup.setContentView(layout);
		ListView listView = layout.findViewById(R.id.lvDropDown);
		ArrayList<String> options = new ArrayList<String>();
		options.add("Remove from saved Items");
		ArrayAdapter<String> adapterSP = new ArrayAdapter<String>(context,
				R.layout.custom_xml_spinner_layout, options);
		listView.setAdapter(adapterSP);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				RalnedexSQLite db = new RalnedexSQLite(context);
				db.open();
				db.deleteProgramVideo(Integer.parseInt(offline.get(pos)
						.getOfflinevideoId()));
				db.close();

				Toast.makeText(context, "Video removed", Toast.LENGTH_SHORT)
						.show();
				popup.dismiss();
				FileDownloader fileDownloader = FileDownloader
						.getInstance(context);
				fileDownloader.delete(offline.get(pos).getToken(), offline
						.get(pos).getOfflineUrl());

				offline.remove(pos);
				notifyDataSetChanged();
			}

		});

		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popup.setWidth(anchorView.getWidth() * 4);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			popup.showAsDropDown(anchorView, 0, 0, 5);
		} else {
			int[] location = new int[2];
			anchorView.getLocationOnScreen(location);
			location[1] = location[1] + anchorView.getHeight();
			popup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
					location[0], location[1]);
		}
	}
}
