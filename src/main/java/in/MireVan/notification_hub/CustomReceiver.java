/*
 * Handles an incoming push broadcast by letting the push library turn the intent into a bundle. It
 * reads a url from the first element of the payload's userdata array, sets up the ad SDK, and
 * launches a screen chosen by the kind of content the url names. A url containing story, video or
 * photo opens the matching detail screen, with a feed address made by appending the url to a fixed
 * prefix. Any other url, or none at all, opens the notification list. The push library's
 * post-handling step runs only after that activity has been started.
 */
package in.MireVan.notification_hub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.pushwoosh.internal.PushManagerImpl;

import in.MireVan.headlines.NewsDetails;
import in.MireVan.headlines.PhotoGalleryMod;
import in.MireVan.headlines.VideoList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class CustomReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			// A null bundle means the push library produced no payload to handle, so nothing below
			// runs, including postHandlePush.
			Bundle pushBundle = PushManagerImpl.preHandlePush(context, intent);
			if (pushBundle != null) {
				String points = null;
				JSONObject jsonObject = PushManagerImpl.bundleToJSON(pushBundle);
				System.out.println("JSONObject CustomReceiver"+ jsonObject.toString());
				try {
					// points stays null when userdata is absent or parsing throws, and a null url
					// routes to the notification list below. Only element 0 of the array is read;
					// a missing url key makes getString throw JSONException, which is caught here.
					if (jsonObject.has("userdata")) {
						JSONArray jsonMainArr = jsonObject
								.getJSONArray("userdata");

						System.out.println("JSONObject CustomReceiver"+ jsonMainArr.toString());
						JSONObject obj = jsonMainArr.getJSONObject(0);
						System.out.println("JSONObject"+obj.toString());
						points = obj.getString("url");
						
						System.out.println("JSONObject CustomReceiver"+points);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					System.out.println("error CustomReceiver");
				}

				// The ad SDK settings live in static fields and are assigned before init runs on
				// the same context.
				AlberenConstants.strPublisherId = "YOUR_PUBLISHER_ID";
				AlberenConstants.appContext=context;
				AlberenAdSDK mobileAdVertiseInterface = new AlberenAdSDK();

				AlberenConstants.strSkipToAppearAfter="0";
				
				mobileAdVertiseInterface.init(context);
				
				// Open the screen matching the type of content in the pushed url
				Intent notificationIntent = null;
				if (points!=null) {
					if (points.contains("story")) {

						
						notificationIntent =  new Intent(context,NewsDetails.class);
						Bundle b = new Bundle();
						ArrayList<String> img = null;
						ArrayList<String> title = null;
						ArrayList<String> index = null;

						b.putStringArrayList("imgUrl", img);
						b.putStringArrayList("title", title);
						b.putStringArrayList("index", index);
						b.putString("URL",
								"http://feeds.newsportal.example/news/stories/"+points);
						b.putInt("id", 0);
						b.putInt("size", 0);
						b.putString("topName", "");
						b.putString("tab", "123");
						b.putString("label", "not_hub_story");
						b.putBoolean("isFromNotification", true);

						notificationIntent.putExtras(b);
					}else if (points.contains("video")) {
						notificationIntent =  new Intent(context,VideoList.class);
						Bundle b = new Bundle();
						ArrayList<String> img = null;
						ArrayList<String> title = null;
						ArrayList<String> index = null;

						b.putStringArrayList("imgUrl", img);
						b.putStringArrayList("title", title);
						b.putStringArrayList("index", index);
						b.putString(
								"URL",
								"http://feeds.newsportal.example/news/videos/"+points);
						b.putInt("id", 0);
						b.putInt("size", 1);
						b.putString("tab", "123");
						b.putBoolean("isFromNotification", true);
						b.putString("label", "not_hub_video");
						notificationIntent.putExtras(b);
					} else if (points.contains("photo")) {
							notificationIntent =  new Intent(context,PhotoGalleryMod.class);
							Bundle b = new Bundle();
							b.putString(
									"URL",
									"http://feeds.newsportal.example/news/photos/"+points);
							b.putInt("pos", 0);
							b.putString("tab", "123");
							b.putString("label", "not_hub_image");
							b.putBoolean("isFromNotification", true);
							notificationIntent.putExtras(b);
						} else {
							// A url naming none of the three content kinds falls back to the
							// notification list, with no extras.
							notificationIntent =  new Intent(context,ListNotificationView.class);
						}
				}else {
					notificationIntent =  new Intent(context,ListNotificationView.class);
				}
				
				notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				// FLAG_ACTIVITY_NEW_TASK is needed because a receiver context is not an activity.
				// CLEAR_TASK combined with NEW_TASK clears any existing task, so the opened screen
				// becomes its root.
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
						| Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				System.out.println("pushBundle CustomReceiver"+ pushBundle.getString("title"));
				SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
				// Resets the ad-mute flag in default shared preferences; commit writes
				// synchronously before the activity is launched.
				preferences.edit().putBoolean("isAdMute", false).commit();
				context.startActivity(notificationIntent);
				PushManagerImpl.postHandlePush(context, intent);
			}
		}
	}
}
