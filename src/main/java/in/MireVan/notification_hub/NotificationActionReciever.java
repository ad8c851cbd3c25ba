/*
 * Handles actions from notification buttons. It collapses the system dialogs, then joins the
 * Message and Url extras into one text as message, a newline, and the url. That text is sent as
 * plain text through ACTION_SEND: two actions target fixed app packages directly, and the third
 * opens the system chooser. If the target cannot be started, a short toast is shown instead; an
 * action that matches none of the three does nothing.
 */
package in.MireVan.notification_hub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NotificationActionReciever extends BroadcastReceiver {
	private static final String APP_SHARE_ACTION = "app_share";
	private static final String APP_SHARE_FB = "app_share_fb";
	private static final String APP_SHARE_EHATSAPP = "app_share_whatsapp";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Closing system dialogs collapses the notification shade, so the share screen appears
		// above it.
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		String action = intent.getAction();
		String url = intent.getStringExtra("Url");
		String message = intent.getStringExtra("Message");
		// Example: Message "Budget passed" with Url "u" gives the text "Budget passed", a newline,
		// then "u".
		String text = message + "\n" + url;

		try {

			if (APP_SHARE_FB.equals(action)) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "India Today");

				shareIntent.setPackage("com.facebook.katana");
				// NEW_TASK is required because the context belongs to a receiver, not an activity.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(shareIntent);
			}
			else if(APP_SHARE_EHATSAPP.equals(action)){
				Intent shareIntentFb = new Intent(android.content.Intent.ACTION_SEND);
				shareIntentFb.setType("text/plain");
				shareIntentFb.putExtra(android.content.Intent.EXTRA_TEXT, text);
				shareIntentFb.putExtra(android.content.Intent.EXTRA_SUBJECT, "India Today");
				shareIntentFb.setPackage("com.whatsapp");
				shareIntentFb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(shareIntentFb);
			}
			else if(APP_SHARE_ACTION.equals(action)){
				Intent shareIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "India Today");
				// The chooser gets NEW_TASK. The wrapped intent names no package, so any app that
				// handles text/plain is offered.
				Intent chooser=Intent.createChooser(shareIntent, "Share via ...");
				chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(chooser);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "Application not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
