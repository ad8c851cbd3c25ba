/*
 * Shows a cancelable progress dialog over the given Activity and finishes that Activity when the
 * dialog is cancelled.
 */
package in.MireVan.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class Message {
	Activity activity;
	ProgressDialog progressDialog;
	
	static Message message = new Message();
	public Message(){}
	public Message getMessage()
	{
		return message;
	}
	public void ProgressShow(final Activity activity)
	{
		System.out.println("Stucking...11");
		System.out.println("Stucking...22");
		progressDialog=ProgressDialog.show(activity, "Stucking...", "Please wait...");
		// Touching outside does not dismiss the dialog, but back cancels it, which runs the
		// listener below.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface arg0) 
			{
				activity.finish();
				
			} 
			
		});
		
	}
}
