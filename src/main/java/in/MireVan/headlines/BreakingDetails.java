/*
 * Displays one breaking-news story. The title arrives as the "title" intent extra, while the
 * credit array, body text and thumbnail are read from static fields of XmlParser_HomeTicker.
 * onCreate binds the header and footer controls, sends an analytics event and renders the story
 * through newsdetails. While GlobVar.IS_FIRST_TIME is set, it also shows an ad and then clears the
 * flag. Footer buttons, after a connectivity check, finish with result code 222 and a "TAB" extra
 * for the caller to act on; onActivityResult relays the same code from child screens. Load and
 * connectivity failures open dialogs offering Exit, Retry or the OfflineArticles screen.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.XmlParser_HomeTicker;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.Utility;

import alberen.sdk.AlberenConstants;

public class BreakingDetails extends RalnedexActivity {
	/**
	 * Static, so the image size set in initialize is shared by every instance.
	 */
	static Integer height = 0;
	static Integer width = 0;
	ScrollView scroll_breaking;
	/**
	 * Story title from the intent; it may hold HTML, which newsdetails renders through
	 * Html.fromHtml.
	 */
	String title = "";
	String credit = "";
	ImageLoader imageLoader;
	private ImageView img_back,img_logo;
	private TextView btn_home,btn_photos,btn_videos,btn_sections,btn_livetv;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.breaking_details);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		// getExtras() must be non-null, so callers have to pass at least one extra.
		title = getIntent().getExtras().getString("title");
		// Must run before the listeners below, because it looks up the footer and header views
		// they are set on.
		initialize();
		btn_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				GlobVar.analyticTracker.trackEvent("Footer", "Home");
			
				// Home closes without calling setResult, unlike the logo and the other footer
				// buttons.
				finish();

			}
		});
		btn_livetv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callLiveTV();
			

			}
		});
		btn_photos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callPhoto();
			}
		});
		
		btn_sections.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callSection();
			}	
		});
		
		btn_videos.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callVideo();
			}
		});
		
	
		img_logo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
				 Intent newIntent=new Intent();
				 newIntent.putExtra("TAB","1");  
				 // Result code 222 with TAB "1" tells the caller which tab to show; setResult has
				 // to come before finish to be delivered.
				 BreakingDetails.this.setResult(222, newIntent);
				 BreakingDetails.this.finish();
			}
		});
		
		img_back.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				BreakingDetails.this.finish();
				
			}
		});
		 // Sends an analytics event whose label is the story title appended to
		 // "art_home_breaking_news_".
		 FeedParserFactory f = new FeedParserFactory(this, "");
		 f.sendGaBreakingNews("art_home_breaking_news_" + title);

		newsdetails();
		// The flag is cleared after the attempt even when showing the ad throws, because the
		// exception is caught first.
		if (GlobVar.IS_FIRST_TIME) {
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath  = "";
			try {
				AlbeRenShowAd.showAlbeRenAd(this, "AD_ZONE_ID");
			} catch (Exception e) {
				e.printStackTrace();

			}
			GlobVar.IS_FIRST_TIME = false;
		}
		
	}

	private void initialize() {

		// The pixel width of the default display drives both image dimensions.
		Display display = getWindowManager().getDefaultDisplay();
		int actualWidth = display.getWidth();

		// Height is 0.665 of the width; for example, 1080 px wide gives 718.2, truncated by the
		// int cast to 718.
		height = (int) (actualWidth * 0.665);
		width = actualWidth;

		scroll_breaking = findViewById(R.id.scroll_breaking);
		TextView heading = findViewById(R.id.heading);
		// tf is inherited, as this class does not declare it; it is applied to the heading, the
		// title, the credit line and the footer labels.
		heading.setTypeface(tf);
		heading.setText("\u092c\u094d\u0930\u0947\u0915\u093f\u0902\u0917 \u0928\u094d\u092f\u0942\u095b");

		imageLoader = new ImageLoader(getApplicationContext());

		img_back=findViewById(R.id.img_back);
		img_logo=findViewById(R.id.img_topImage);
		
		btn_home = findViewById(R.id.btn_home);
		btn_photos = findViewById(R.id.btn_photos);
		btn_sections = findViewById(R.id.btn_sections);
		btn_videos = findViewById(R.id.btn_videos);
		btn_livetv = findViewById(R.id.btn_livetv);

		btn_home.setTypeface(tf);
		btn_photos.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_sections.setTypeface(tf);
		btn_livetv.setTypeface(tf);
	}

	private void newsdetails() {

		try 
		{
			// Scroll is reset so that a retry starts at the top of the story.
			scroll_breaking.scrollTo(0, 0);
			// The dialog stays up until the WebView reports onPageFinished or the catch block
			// cancels it; cancelling it with back finishes the activity, because the message
			// becomes "Please wait...".
			ProgressShow("Loading....", "");
			TextView txt_title = findViewById(R.id.news_txt_title);
			txt_title.setTypeface(tf);
			txt_title.setText(Html.fromHtml(title));
			// Cleared first so a retry does not append credit parts to the previous string.
			credit = "";
			// Credit is built from four parser slots, each skipped when empty. "A","B","C","D"
			// gives "A | B , C | D"; "A","","","D" gives "A | D"; "A","","","" leaves "A | ". An
			// empty slot 3 also drops slot 2.
			if (!(XmlParser_HomeTicker.credit[0].equalsIgnoreCase(""))) {
				credit = XmlParser_HomeTicker.credit[0] + " | ";

			}
			
			
			 if (!(XmlParser_HomeTicker.credit[1].equalsIgnoreCase(""))) 
			 {
				 
				 credit = credit+XmlParser_HomeTicker.credit[1] + " , ";
			 }
			 
			 if (!(XmlParser_HomeTicker.credit[2].equalsIgnoreCase(""))) 
			{
				if(!(XmlParser_HomeTicker.credit[3].equalsIgnoreCase(""))) 
				{
				 credit = credit +XmlParser_HomeTicker.credit[2]+" | "+XmlParser_HomeTicker.credit[3];
				}
			}
			 
			if (XmlParser_HomeTicker.credit[2].equalsIgnoreCase("")) 
			{
				if(!(XmlParser_HomeTicker.credit[3].equalsIgnoreCase(""))) 
				{
				 credit = credit +XmlParser_HomeTicker.credit[3];
				}
			}
			 
			TextView titleDate = findViewById(R.id.news_txt_titleDate);
			titleDate.setTypeface(tf);
			titleDate.setText(credit);

			WebView body = findViewById(R.id.news_txt_body);
			// The base URL points at app assets so the relative style.css link resolves there;
			// newlines in the description become <br/> tags.
			body.loadDataWithBaseURL(
					"file:///android_asset/",
					"<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body><font size=3>"
							+ XmlParser_HomeTicker.longdescription.replace("\n",
									"<br/>") + "</font></body></HTML>",
					"text/html", "utf-8", null);

			ImageView image = findViewById(R.id.news_image);
			if (!(XmlParser_HomeTicker.thumbimage == "")) {
				// Width and height from initialize keep the picture at the screen-width ratio.
				image.setLayoutParams(new RelativeLayout.LayoutParams(width,
						height));
				image.setTag(XmlParser_HomeTicker.thumbimage);
				imageLoader.DisplayImage(XmlParser_HomeTicker.thumbimage, image);
			}
			
			// Closes the progress dialog once the story HTML has finished loading.
			body.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					ProgressCancel();
				}
			});

		} catch (Exception e) {
			// Any exception while filling the views, such as a null parser field, ends the loading
			// dialog and offers the no-data alert.
			ProgressCancel();
			showNoDataAlert("newsDetail");
		}
	}
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	 Intent data)
	    { 
	        // Child screens asking for a tab switch return 222 with a numeric "TAB" string. Ids 1
	        // to 5 are passed up unchanged and this screen closes; any other id or result code
	        // leaves it open. data must be non-null and TAB must parse, or this throws.
	        if(resultCode==222)
	        {
	           int id=Integer.parseInt(data.getStringExtra("TAB"));
	           if(id==2)
	           {
	        	Intent newIntent=new Intent();
	        	newIntent.putExtra("TAB","2");  
				setResult(222, newIntent);
				finish();
	           	
	           }
	           else
	           if(id==1)
	           {
	        	 Intent newIntent=new Intent();
	 			newIntent.putExtra("TAB","1");  
	 			setResult(222, newIntent);
	 			finish();
	           	
	           }
	           
	           else
	           if(id==3)
	           {
	        	 Intent newIntent=new Intent();
	 			newIntent.putExtra("TAB","3");  
	 			setResult(222, newIntent);
	 			finish();
		          	
		     }
	           
	           else
	           if(id==4)
	           {
	        	 Intent newIntent=new Intent();
		         newIntent.putExtra("TAB","4");  
		         setResult(222, newIntent);
		         finish();
			          	
			     }
	           else
	           if(id==5)
	           {
	        	 Intent newIntent=new Intent();
		         newIntent.putExtra("TAB","5");  
		         setResult(222, newIntent);
		         finish();
			          	
			     }
	           
	        }
	        
	        super.onActivityResult(requestCode, resultCode, data);
	    } 
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so foreground analytics cover only the visible period.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
	
	/**
	 * From names the action Retry should repeat. Only "newsDetail" is handled; other values just
	 * close the dialog.
	 */
	void showNoDataAlert(String From) {
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		// Not cancelable, so the user must press one of the three buttons.
		noData.setCancelable(false);
		noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();

				Utility.CloseApplication(BreakingDetails.this);
			}
		});

		noData.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
					// This activity finishes right after launching the offline screen, so it does
					// not stay to receive a result for request code 100.
					Intent i=new Intent(BreakingDetails.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					BreakingDetails.this.finish();
					}
				});

		noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();

				switch (From) {
				

				case "newsDetail":
					newsdetails();
					break;
				}
			}

		});

		// A failure to show the dialog is caught and only printed.
		try {
			noData.show();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
	public void ProgressShow(String title, String msg) {
		// The guard stops a second dialog from stacking while one is already visible.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(this, title, msg
					+ "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			// Back cancels it but an outside touch does not; cancelling finishes the activity.
			progressDialog.setCancelable(true);
			progressDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							BreakingDetails.this.finish();

						}
					});
		}
	}

	/**
	 * Does nothing when no dialog exists or it is already hidden, so both the page-finished and
	 * error paths can call it.
	 */
	public void ProgressCancel() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
    
	/**
	 * The four footer handlers share one pattern: when connected, send an analytics "Footer" event
	 * and finish with 222 and a tab (video "4", section "5", live TV "2", photo "3"); otherwise
	 * show the retry dialog keyed by the handler's name.
	 */
	private void callVideo(){
		Connectivity_manager connect = new Connectivity_manager();
		 if (connect.isConnected(getApplicationContext())) 
		 {
		 GlobVar.analyticTracker.trackEvent("Footer", "Video");
		 Intent newIntent=new Intent();
		 newIntent.putExtra("TAB","4");  
		 setResult(222, newIntent);
		 finish();
		 }
		 else 
		 {
			 showNoDataAlertCustom("video");
		 }	
	}
	

	private void callSection(){
		Connectivity_manager connect = new Connectivity_manager();
		 if (connect.isConnected(getApplicationContext())) 
		 {
		 GlobVar.analyticTracker.trackEvent("Footer", "Section");
		 Intent newIntent=new Intent();
	     newIntent.putExtra("TAB","5");  
	     setResult(222, newIntent);
	     finish();
		 }
		 else 
		 {
			 showNoDataAlertCustom("section");
		 }	
	}
	
	private void callLiveTV(){
		Connectivity_manager connect = new Connectivity_manager();
		 if (connect.isConnected(getApplicationContext())) 
		 {
		 GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
		 Intent newIntent=new Intent();
	     newIntent.putExtra("TAB","2");  
	     setResult(222, newIntent);
	     finish();
		 }
		 else 
		 {
			 showNoDataAlertCustom("livetv");
		 }	
	}
	
	private void callPhoto(){
		Connectivity_manager connect = new Connectivity_manager();
		 if (connect.isConnected(getApplicationContext())) 
		 {
		 GlobVar.analyticTracker.trackEvent("Footer", "Photo");
		 Intent newIntent=new Intent();
	     newIntent.putExtra("TAB","3");  
	     setResult(222, newIntent);
	     finish();
		 }
		 else 
		 {
			 showNoDataAlertCustom("photo");
		 }	
	}
	
	/**
	 * Like showNoDataAlert, but Retry reruns the footer action named by From ("photo", "livetv",
	 * "video" or "section"). It first hides any progress dialog, ignoring errors.
	 */
	void showNoDataAlertCustom(String From) {
		try {
			ProgressCancel();
		} catch (Exception e) {
		}
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		noData.setCancelable(false);
		noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();

				Utility.CloseApplication(BreakingDetails.this);
			}
		});
		

		noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();

				// Each call method checks connectivity again, so a retry while still offline
				// reopens this same dialog.
				switch (From) {
				case "photo":
					callPhoto();

					break;
				case "livetv":
					callLiveTV();
					break;
				case "video":
					callVideo();

					break;
					
				case "section":
					callSection();

					break;
					
				}
			}

		});
		
		noData.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
					// As in showNoDataAlert, this activity finishes immediately after the launch.
					Intent i=new Intent(BreakingDetails.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					BreakingDetails.this.finish();
					}
				});
		

		try {
			noData.show();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
}
