/*
 * Builds the custom notification shown for each incoming push. It fills a collapsed and an
 * expanded RemoteViews layout from the PushData text, icon, optional big picture and extras. The
 * "url" extra picks the activity a tap opens: the story, video or photo screen, or
 * ListNotificationView otherwise. That intent is wrapped in a PendingIntent behind a synthetic
 * back stack. showShareButton wires three share targets in the expanded view, and getResizedBitmap
 * and getTimeStamp supply the scaled picture and the time label. onGenerateNotification runs every
 * step on the calling thread, including the optional icon download at the end.
 */
package in.MireVan.notification_hub;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.pushwoosh.internal.PushManagerImpl;
import com.pushwoosh.notification.AbsNotificationFactory;
import com.pushwoosh.notification.PushData;

import in.MireVan.headlines.NewsDetails;
import in.MireVan.headlines.PhotoGalleryMod;
import in.MireVan.headlines.R;
import in.MireVan.headlines.VideoList;
import in.MireVan.utils.Log;
import in.MireVan.utils.Utility;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class NotificationFactoryCustom extends AbsNotificationFactory {
	/**
	 * Custom icon downloaded from the "ci" extra by the most recent notification; each call to
	 * onGenerateNotification overwrites it.
	 */
	private Bitmap bitmap=null;
	/**
	 * Big picture as scaled by getResizedBitmap for the most recent notification that carried one.
	 */
	private Bitmap bit = null;
	/**
	 * Extras of the push being built, reassigned at the start of every onGenerateNotification
	 * call.
	 */
	private Bundle bundle;
	@Override
	public Notification onGenerateNotification(PushData pushData) {
		System.out.println("PushData NotificationFactoryCustom : "  + pushData);
		bundle = pushData.getExtras();
		String custom_icon = bundle.getString("ci");
		String header = bundle.getString("header");
		/* sets content view to notification */
		RemoteViews mRemoteViews = new RemoteViews(getContext().getPackageName(), R.layout.custom_notification_layout);
		/* builder is used to create notification */
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext());
		mBuilder.setContent(mRemoteViews);
		// A "header" extra decides whether the header is shown, but the text itself comes from
		// pushData.getHeader(). Without that extra the header view is set to GONE rather than left
		// blank.
		if(header!=null)
		{
			mRemoteViews.setTextViewText(R.id.header_notification, Html.fromHtml(pushData.getHeader()));
		}
		else {
			mRemoteViews.setViewVisibility(R.id.header_notification,View.GONE);
		}
		mRemoteViews.setTextViewText(R.id.short_txt_notification, Html.fromHtml(pushData.getMessage()));
		mRemoteViews.setImageViewResource(R.id.small_image, pushData.getSmallIcon());
		mBuilder.setSmallIcon(pushData.getSmallIcon());
		System.out.println("pushBundle NotificationFactoryCustom" + pushData.getMessage());
		String url = null;
		// If reading the extra fails, the error is printed and url stays null, which routes the
		// tap to ListNotificationView below.
		try {
			url = pushData.getExtras().getString("url");
			System.out.println("pushBundle NotificationFactoryCustom" + url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Context context = getContext();
		// The ad SDK's static settings are written and init is called on every generated
		// notification, not once per process.
		AlberenConstants.strPublisherId = "YOUR_PUBLISHER_ID";
		AlberenConstants.appContext = context;
		AlberenAdSDK albeRenAdSDKl = new AlberenAdSDK();
		AlberenConstants.strSkipToAppearAfter = "0";
		albeRenAdSDKl.init(context);
		
		Intent intent;
		if(url!=null)
		{
			// Tests run in the order story, video, photo, so a url containing more than one
			// keyword takes the first match; for example "story-video-7" opens NewsDetails. Each
			// branch appends the raw url to its own feed prefix and sets isFromNotification to
			// true.
			if (url.contains("story")) {
				
				intent = new Intent(context, NewsDetails.class);
				Bundle b = new Bundle();
				b.putStringArrayList("imgUrl", null);
				b.putStringArrayList("title", null);
				b.putStringArrayList("index", null);
				b.putString("URL", "http://feeds.example/news/stories/"+ url);
				b.putInt("id", 0);
				b.putInt("size", 0);
				b.putString("topName", "");
				b.putString("tab", "123");
				b.putString("label", "not_hub_story");
				b.putBoolean("isFromNotification",true);
				intent.putExtras(b);
			} else if (url.contains("video")) {
				intent = new Intent(context, VideoList.class);
				Bundle b = new Bundle();
				b.putStringArrayList("imgUrl", null);
				b.putStringArrayList("title", null);
				b.putStringArrayList("index", null);
				b.putString("URL", "http://feeds.example/news/videos/"+ url);
				b.putInt("id", 0);
				b.putInt("size", 1);
				b.putString("tab", "123");
				b.putBoolean("isFromNotification",true);
				b.putString("label", "not_hub_video");
				intent.putExtras(b);
			} else if (url.contains("photo")) {
				intent = new Intent(context, PhotoGalleryMod.class);
				Bundle b = new Bundle();
				b.putString("URL", "http://feeds.example/news/photos/" +url);
				b.putInt("pos", 0);
				b.putString("tab", "123");
				b.putString("label", "not_hub_image");
				b.putBoolean("isFromNotification",true);
				intent.putExtras(b);
			}
			else 
			{
				intent = new Intent(context, ListNotificationView.class);
			}

		}else {
			intent = new Intent(context, ListNotificationView.class);
		}
		// NEW_TASK combined with CLEAR_TASK starts the target in a fresh task, dropping any
		// activities already in the app's task.
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The stack builder object will contain an artificial back stack for
		// the
		// started Activity.
		// This ensures that navigating backward from the Activity leads out of
		// your application to the Home screen.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(getContext());
		// The parents declared for ListNotificationView in the manifest are placed under the
		// target intent, so Back from the opened screen walks that chain.
		stackBuilder.addParentStack(ListNotificationView.class);
		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(intent);
		// Each notification gets its own request code from the clock, so a newer push does not
		// replace the extras behind the taps on older notifications.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) (System.currentTimeMillis() & 0xfffffff),
				PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		// The ticker is the push's ticker text, converted from HTML by the base class's
		// getContentFromHtml.
		mBuilder.setTicker(getContentFromHtml(pushData.getTicker()));
		mBuilder.setPriority(Notification.PRIORITY_MAX);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setAutoCancel(true);
		// build() runs before the expanded view exists; bigContentView is set directly on the
		// returned Notification afterwards.
		Notification mNotification = mBuilder.build();

		RemoteViews bigView = new RemoteViews(getContext().getPackageName(), R.layout.notification_expand_two);
		bigView.setTextViewText(R.id.short_txt_notification, Html.fromHtml(pushData.getMessage()));
		bigView.setImageViewResource(R.id.small_image, pushData.getSmallIcon());
		// The time label shows when the notification was built, formatted by getTimeStamp.
		bigView.setTextViewText(R.id.header_time_stamp,getTimeStamp());
		bigView.setTextColor(R.id.header_time_stamp,context.getResources().getColor(R.color.black));
		if(header!=null)
		{
			bigView.setTextViewText(R.id.header_notification, Html.fromHtml(pushData.getHeader()));
		}
		else {
			bigView.setViewVisibility(R.id.header_notification,View.GONE);
		}
		// Without a big picture, the share row gets 120 px of left padding and its icons and
		// labels switch to black versions. With one, the picture is scaled to 1000 by 500 px, the
		// separator is hidden and the share container gets the black_transparent background.
		if (pushData.getBigPicture() == null) {
			bigView.setViewPadding(R.id.share_layout,120,0,0,0);
			bigView.setImageViewResource(R.id.facebook_img,R.drawable.facebook_icon_black);
			bigView.setImageViewResource(R.id.whatsapp_img,R.drawable.whatapp_icon_black);
			bigView.setImageViewResource(R.id.more_img,R.drawable.ic_more_vert_black_24dp);

			bigView.setTextColor(R.id.facebook_button,ContextCompat.getColor(context,R.color.black));
			bigView.setTextColor(R.id.whatsapp_button,ContextCompat.getColor(context,R.color.black));
			bigView.setTextColor(R.id.more_button,ContextCompat.getColor(context,R.color.black));
		}

		else {
			bit=getResizedBitmap(pushData.getBigPicture(),500,1000);
			bigView.setImageViewBitmap(R.id.big_image, bit);
			bigView.setViewVisibility(R.id.separator,View.GONE);
			bigView.setInt(R.id.share_container, "setBackgroundResource", R.color.black_transparent);
		}
		mNotification.bigContentView=bigView;

		// Share targets are attached to bigView, which this notification already holds as its
		// expanded view.
		showShareButton(mBuilder,pushData,bigView);
		// Sound and vibration come from the push data through base-class helpers.
		addSound(mNotification,pushData.getSound());
		addVibration(mNotification, pushData.getVibration());
		// The assignment replaces every bit previously in flags with FLAG_AUTO_CANCEL alone,
		// before addCancel runs.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		addCancel(mNotification);
		
		// The icon is downloaded on the calling thread before the notification is returned. On
		// IOException the stack trace is printed and the default small icon is kept.
		if(custom_icon!=null)
		{
			try {
				bitmap= Utility.urlToImageBitmap(custom_icon);
				mRemoteViews.setImageViewBitmap(R.id.small_image,bitmap);
				bigView.setImageViewBitmap(R.id.small_image,bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return mNotification;
	}

	/**
	 * No work is done when a push arrives or is handled; everything happens in
	 * onGenerateNotification.
	 */
	@Override
	public void onPushReceived(PushData pushData) {

	}

	@Override
	public void onPushHandle(Activity activity) {

	}
	/**
	 * Sets the three share buttons in the expanded view to send the push message, a footer line
	 * and a share link as plain text. Two buttons are restricted to a fixed app package, and the
	 * third goes through the system chooser.
	 */
	private void showShareButton(NotificationCompat.Builder mBuilder, PushData pushData, RemoteViews bigView)
	{
		String mesaage = pushData.getMessage();
		Bundle pushBundle = pushData.getExtras();

		JSONObject custom_json = PushManagerImpl.bundleToJSON(pushBundle);

		String url=null;

		try {
			// The share link is the "shareUrl" of the last object in the "userdata" array that has
			// one; for [{shareUrl:a},{},{shareUrl:b}] the result is b. A missing or malformed
			// array throws JSONException, which keeps any link found before the failure.
			JSONArray jsonMainArr = custom_json.getJSONArray("userdata");
			Log.i("JSONObject NotificationFactoryCustom", jsonMainArr.toString());
			for (int i = 0; i < jsonMainArr.length(); i++) {
				JSONObject object = jsonMainArr.getJSONObject(i);
				if (object.has("shareUrl")) {

					url = object.getString("shareUrl");

				}
			}
		}
		catch (JSONException e) {

			e.printStackTrace();
			System.out.println("error");

		}
		// Masking with 0xfffffff keeps the low 28 bits, so the request code is non-negative, at
		// most 268,435,455, and repeats about every 3.1 days of clock time.
		int uniqueID = (int) (System.currentTimeMillis() & 0xfffffff);
		// When no share link was found, the fixed app link is used instead.
		if(url==null)
			url= "http://link.example/app";

		Intent intentfb = new Intent(android.content.Intent.ACTION_SEND);
		intentfb.setType("text/plain");
		intentfb.putExtra(android.content.Intent.EXTRA_TEXT, mesaage+"\n\nShared Via MireVan App \n" + url);
		intentfb.putExtra(android.content.Intent.EXTRA_SUBJECT, "MireVan");
		intentfb.setPackage("com.facebook.katana");

		// All three PendingIntents share uniqueID but stay distinct because their intents differ
		// in target package or action. FLAG_UPDATE_CURRENT refreshes the extras of a matching
		// earlier one.
		PendingIntent sharingfbIntent = PendingIntent.getActivity(getContext(),
				uniqueID, intentfb,
				PendingIntent.FLAG_UPDATE_CURRENT, null);
		bigView.setOnClickPendingIntent(R.id.facebook, sharingfbIntent);


		Intent intentWhatsApp = new Intent(android.content.Intent.ACTION_SEND);
		intentWhatsApp.setType("text/plain");
		intentWhatsApp.putExtra(android.content.Intent.EXTRA_TEXT, mesaage+"\n\nShared Via MireVan App \n" + url);
		intentWhatsApp.putExtra(android.content.Intent.EXTRA_SUBJECT, "MireVan");
		intentWhatsApp.setPackage("com.whatsapp");
		PendingIntent sharingWhatsAppIntent = PendingIntent.getActivity(getContext(),
				uniqueID, intentWhatsApp,PendingIntent.FLAG_UPDATE_CURRENT, null);
		bigView.setOnClickPendingIntent(R.id.whatsapp, sharingWhatsAppIntent);

		Intent intent1 = new Intent(android.content.Intent.ACTION_SEND);
		intent1.setType("text/plain");
		intent1.putExtra(android.content.Intent.EXTRA_TEXT, mesaage+"\n\nShared Via MireVan App \n" + url);
		intent1.putExtra(android.content.Intent.EXTRA_SUBJECT, "MireVan");
		// The chooser gets FLAG_ACTIVITY_NEW_TASK because it is launched from a PendingIntent
		// rather than from inside an activity.
		Intent chooser = Intent.createChooser(intent1, "Share via ...").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent sharingTwitterIntent = PendingIntent.getActivity(getContext(),uniqueID, chooser,PendingIntent.FLAG_UPDATE_CURRENT, null);
		bigView.setOnClickPendingIntent(R.id.more, sharingTwitterIntent);

	}
	/**
	 * Scales bm on each axis independently to exactly newWidth by newHeight, so the aspect ratio
	 * is not kept. Called with (500, 1000), a 2000 by 1000 source gets scales 0.5 and 0.5 and
	 * becomes 1000 by 500. A 1000 by 1000 source gets 1.0 and 0.5 and ends at the same size.
	 * Height comes first in the parameter list.
	 */
	private Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

		return resizedBitmap;
	}
	/**
	 * Formats the current time with the pattern " h:mm a" in the default locale, so 14:05 becomes
	 * " 2:05 PM", with a leading space.
	 */
	private String getTimeStamp()
	{
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		Date date = new Date(timestamp.getTime());
		SimpleDateFormat sdf = new SimpleDateFormat(" h:mm a");
		return sdf.format(date);
	}

}
