/*
 * Shows a strip of program thumbnails passed in by the caller and, below it, a list of items
 * parsed from the selected program's feed. Every load goes through callDataProvider, which checks
 * connectivity and then either starts the background task DataProvider_program or shows an offline
 * dialog. That task reads the shared urlString, replaces programList, and binds the new list to
 * the ListView once it finishes. Tapping a thumbnail changes urlString and section_image and
 * reloads; tapping a row opens ProgramListSec with a window of following items. Footer buttons and
 * tab results from child screens end this screen with result code 222 and a "TAB" extra naming the
 * tab to show.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.XmlParser_HomePage;
import in.MireVan.parser.message;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class ProgramsSection extends RalnedexActivity {
	/**
	 * Index into prog_url and prog_thumb, read from the "program_id" extra; it picks which program
	 * loads first.
	 */
	int prog_id;
	TextView list_heading;
	String TAG = "Programlist";
	/**
	 * Feed address read by the background task when it runs, so the last value assigned before
	 * execute decides what loads.
	 */
	String urlString = "";
	ProgressDialog progressDialog;
	private LayoutInflater myInflater = null;
	int program_size = 0, prog_thum_size = 0;
	/**
	 * Replaced whole on each load; indices given to startProgramListActivity and returned by child
	 * screens refer to this list.
	 */
	List<message> programList = new ArrayList<message>();
	/**
	 * prog_title, prog_thumb and prog_url are parallel lists from the intent extras, matched by
	 * index.
	 */
	ArrayList<String> prog_title = new ArrayList<String>();
	ArrayList<String> prog_thumb = new ArrayList<String>();
	ArrayList<String> prog_url = new ArrayList<String>();
	/**
	 * Thumbnail of the currently selected program, forwarded to ProgramListSec.
	 */
	String section_image="";
	LinearLayout home_program;
	ImageView img_back;
	TextView btn_home, btn_photos, btn_videos, btn_sections, btn_livetv;
	ImageLoader imageLoader;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child started with request code 100 returns 555 and an "id" string; that item is
		// reopened only if it still falls inside the current list.
		if (requestCode == 100 && resultCode == 555) {
			// The "id" extra must hold a numeric string.
			int id = Integer.parseInt(data.getStringExtra("id"));
			if (id < programList.size()) {
				startProgramListActivity(id);

			} else {
				Log.e(TAG, "Array Index out of bound in VideoList");
			}
		}
		// For TAB values 1 to 5 the same value is passed up with result 222 and this screen
		// finishes, so the tab choice reaches the screen that owns the tabs; any other value
		// leaves this screen open.
		if (resultCode == 222) {
			int id = Integer.parseInt(data.getStringExtra("TAB"));
			if (id == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			} else if (id == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			} else if (id == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			} else if (id == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();
			}
              else if (id == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();

			}
		}
		// Result 333 is handled the same way but converted to 222, so the caller only needs to
		// handle 222.
		if (resultCode == 333) {
			int id = Integer.parseInt(data.getStringExtra("TAB"));
			if (id == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
				Log.e(TAG, "in PHOTO ------------");
			} else if (id == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			} else if (id == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();

			} else if (id == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();

			}
               else if (id == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.programs_section);
		// Replaces the shared tracker with one bound to this activity; the footer and logo
		// handlers below log through it.
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);

		final ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		imageLoader = new ImageLoader(getApplicationContext());
		myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Bundle bundle = getIntent().getExtras();
		prog_thumb = bundle.getStringArrayList("prog_thumb");
		prog_title = bundle.getStringArrayList("prog_title");
		prog_url = bundle.getStringArrayList("prog_url");
		prog_id = bundle.getInt("program_id");

		list_heading = findViewById(R.id.list_heading);

		home_program = findViewById(R.id.home_top_title);
		btn_home = findViewById(R.id.btn_home);
		btn_photos = findViewById(R.id.btn_photos);
		btn_videos = findViewById(R.id.btn_videos);
		btn_sections = findViewById(R.id.btn_sections);
		btn_livetv=findViewById(R.id.btn_livetv);
		// tf is not declared here and comes from the parent activity.
		btn_livetv.setTypeface(tf);

		btn_home.setTypeface(tf);
		btn_photos.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_sections.setTypeface(tf);

		// Home only finishes, returning to the previous screen without setting a TAB result.
		btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");
				finish();

			}
		});

		btn_livetv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				callLiveTV();

			}
		});

		btn_photos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				callPhoto();
			}
		});

		btn_videos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				callVideo();
			}
		});
		btn_sections.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				callSection();
			}
		});
		TextView heading = findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("कार्यक्रम");
		img_back = findViewById(R.id.img_back);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		ImageView img_logo = findViewById(R.id.img_topImage);
		// The logo sends TAB 1 like a footer action, but it does not check connectivity first.
		img_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List",
						"Logo_clicked");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			}
		});

		// When prog_url is non-empty, prog_id must be a valid index into both prog_url and
		// prog_thumb; for example, program_id 2 with three URLs selects the third feed.
		if(prog_url.size()>0){
		urlString = prog_url.get(prog_id);
		section_image=prog_thumb.get(prog_id);
		}

		// Every branch with a connectivity service starts a load. callDataProvider makes its own
		// online check. When connected and the lists are non-empty, the chosen entry is preselected
		// as the feed to load.
		if (connectivity != null) {

			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info == null) {
				callDataProvider();

			} else {
				if (info != null) {
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						if (prog_thumb.size() > 0 && prog_url.size() > 0) {
							section_image=prog_thumb.get(prog_id);
							urlString = prog_url.get(prog_id);
							callDataProvider();

						}else{
							callDataProvider();
						}
					}else{
						callDataProvider();
					}
				}
			}

		} else {
			System.out.println("pppp 2222");
			showRetryAlert();
		}

		try {
			if (prog_thumb != null) {
				prog_thum_size = prog_thumb.size();
				for (int i = 0; i < prog_thum_size; i++) {
					View vi = new View(ProgramsSection.this);
					final ViewHolderTop holderProg = new ViewHolderTop();
					View vi_top = myInflater.inflate(R.layout.home_program,
							null, false);
					holderProg.img_top = vi_top
							.findViewById(R.id.img_videos);
					holderProg.img_top.setTag(prog_thumb.get(i));
					imageLoader.DisplayImage(prog_thumb.get(i),
							holderProg.img_top);
					// The index is stored as a string tag so the click handler can recover which
					// thumbnail was tapped; it is parsed back below.
					vi_top.setTag(i + "");
					vi_top.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Uses the same branching as onCreate: only a connected network
							// switches the selected program, and every other case reloads the
							// current one through callDataProvider's own check.
							if (connectivity != null) {
								NetworkInfo info = connectivity
										.getActiveNetworkInfo();
								if (info == null) {
									callDataProvider();
								} else {
									if (info != null) {
										if (info.getState() == NetworkInfo.State.CONNECTED) {

											int id = Integer.parseInt((String) v
													.getTag());
											section_image=prog_thumb.get(id);
											urlString = prog_url.get(id);
											callDataProvider();

										} else {
											callDataProvider();
										}
									}
								}

							} else {
								System.out.println("pppp 2222");
								showRetryAlert();
							}
						}
					});
					// Views are appended in list order, so the strip matches the order of
					// prog_thumb.
					home_program.addView(vi_top, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.MATCH_PARENT));

				}
			}
		} catch (Exception e) {
			// A failure while building the strip is only logged; the feed load has already been
			// started above.
			Log.e(TAG, "nxtlist" + e);
		}


	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}

	/**
	 * Assumes ProgressShow has already created the dialog; showNoDataAlertCustom wraps its call in
	 * a try for the case where it has not.
	 */
	public void ProgressCancel() {
		progressDialog.dismiss();
	}

	public void ProgressShow(String Tittle, String message) {
		// Only one dialog is shown at a time; a call while it is showing does nothing, so
		// overlapping loads share one dialog.
		if (progressDialog == null || !progressDialog.isShowing()) {

			progressDialog = ProgressDialog.show(ProgramsSection.this, Tittle,
					message + "Please wait...");

			progressDialog.setCanceledOnTouchOutside(false);
			// Back cancels the dialog and finishes the activity, but a touch outside it does
			// nothing.
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					
					finish();
				}
			});
		}
	}

	/**
	 * Holds the image view of one thumbnail in the strip.
	 */
	class ViewHolderTop {
		ImageView img_top;
	}

	/**
	 * Fetches and parses the feed at urlString off the main thread; the view is updated only in
	 * onPostExecute, which runs on the main thread.
	 */
	class DataProvider_program extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// A new empty list is set first, so a failed fetch or parse leaves it empty rather than
			// holding the previous program's items.
			programList = new ArrayList<message>();
			try {
				// The factory receives urlString as it is when the task runs, not when it was
				// created.
				FeedParserFactory f = new FeedParserFactory(ProgramsSection.this,urlString);
				System.out.println("urlString programsection " + urlString);
				FeedParser parser;
				parser = f.getParser(ParserType.XML_KARYAKRAM);
				programList = parser.parse(false);
			} catch (Exception e) {
				Log.e(TAG, "Dataprovider_Video", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {
				ProgressCancel();

				list_heading.setTypeface(tf);
				// The heading comes from the shared static topName at index 1; the same value is
				// passed on as pgm_heading.
				list_heading.setText(XmlParser_HomePage.topName[1]);
				if (programList != null) {

					ListView list_program = findViewById(R.id.list_program);
					VideoAdapter adapter = new VideoAdapter(ProgramsSection.this, programList, "programSection");
					list_program.setAdapter(adapter);
					list_program.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Map the list row to the program index
							if (position >= 8)
								position = position - 2;
							 else if (position >= 2)
								position = position - 1;
							// Rows 0 and 1 pass through unchanged, rows 2 to 7 shift down by one,
							// and rows from 8 on shift down by two; for example, row 5 opens item
							// 4 and row 9 opens item 7.
							startProgramListActivity(position);
						}
					});
				} else {
					// A null list starts another load, which again checks connectivity first.
					callDataProvider();
					Log.e(TAG, "No data");
				}
			} catch (Exception e) {
				Log.e(TAG, "DataProvider_Video", e);
				// Any exception while binding the list also triggers a new load.
				callDataProvider();
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			// Runs on the main thread before doInBackground, so the dialog is visible during the
			// fetch.
			ProgressShow("Loading....", "");
		}
	}

	/**
	 * Used only when no connectivity service exists; Retry starts the task directly, without the
	 * online check in callDataProvider.
	 */
	private void showRetryAlert() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(
				ProgramsSection.this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);
		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				new DataProvider_program().execute();
			}
		});
		alertbox.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				Utility.CloseApplication(ProgramsSection.this);
			}
		});
		alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(ProgramsSection.this,
						OfflineArticles.class);
				// Opens the offline articles screen and then closes this one.
				startActivityForResult(i, 100);
				finish();
			}
		});
		alertbox.show();
	}

	/**
	 * Opens ProgramListSec for item id along with up to seven following items, wrapping to the
	 * start of the list. For example, with 10 items and id 8, j takes the values 9, 0, 1, 2, 3, 4,
	 * 5.
	 */
	private void startProgramListActivity(int id) {
		System.out.println("dburl from programlist "+ programList.get(id).geturl());
		// The item's url field is appended to a fixed base address to form the feed address for
		// the next screen.
		String url = "http://feeds.newsportal.example/videos/" + programList.get(id).geturl();
		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title = new ArrayList<String>();
		ArrayList<String> index = new ArrayList<String>();
		int num=7, j = id;int programSize=programList.size();
		// With fewer than seven items only size minus one neighbours are taken, so the chosen item
		// is not repeated; for example, with 4 items and id 2 the indices are 3, 0, 1, and with
		// one item the lists stay empty.
		if(programSize<7)
			num=programSize-1;
		for (int i = 0; i < num; i++) {
			if (j < (programSize - 1))
				j++;
			else
				j = 0;
			imgUrl.add(programList.get(j).getthumbimage());
			title.add(programList.get(j).gettitle());
			index.add(j + "");
		}
		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putStringArrayList("imgUrl", imgUrl);
		b.putStringArrayList("title", title);
		b.putStringArrayList("index", index);
		b.putString("URL", url);
		b.putInt("id", id);
		// id and size let the next screen place the item within the full list; index holds the
		// list positions of the neighbours as strings.
		b.putInt("size", programSize);
		b.putString("section_image", section_image);
		b.putString("description", XmlParser_HomePage.description);
		b.putString("pgm_heading", XmlParser_HomePage.topName[1]);
		
		
		i.putExtras(b);
		i.setClass(this, ProgramListSec.class);
		startActivityForResult(i, 100);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics foreground tracking is paired between onResume and onPause.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	/**
	 * Each footer action checks connectivity; when online it logs an event and returns TAB 4 here
	 * (Live TV 2, Photo 3, Section 5), and when offline the dialog's Retry repeats the same
	 * action.
	 */
	private void callVideo() {
		boolean isOnline = new Connectivity_manager()
				.isConnected(getApplicationContext());
		if (isOnline) {
			GlobVar.analyticTracker.trackEvent("Footer", "Video");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "4");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("video");
		}
	}
	private void callSection() {
		boolean isOnline = new Connectivity_manager()
				.isConnected(getApplicationContext());
		if (isOnline) {
			GlobVar.analyticTracker.trackEvent("Footer", "Section");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "5");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("section");
		}

	}

	private void callLiveTV() {
		boolean isOnline = new Connectivity_manager().isConnected(getApplicationContext());
		if (isOnline) {
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("livetv");
		}

	}

	private void callPhoto() {
		boolean isOnline = new Connectivity_manager()
				.isConnected(getApplicationContext());
		if (isOnline) {
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("photo");
		}

	}

	/**
	 * Single entry point for feed loads, so the online check runs before every start of the task.
	 */
	private void callDataProvider() {
		boolean isOnline = new Connectivity_manager()
				.isConnected(getApplicationContext());
		if (isOnline) {
			new DataProvider_program().execute();
		} else {
			showNoDataAlertCustom("DataProvider");
		}
	}

	/**
	 * From selects which action Retry repeats; an unrecognised value only dismisses the dialog.
	 */
	void showNoDataAlertCustom(final String From) {
		try {
			// Closes any loading dialog first; the empty catch covers the case where no dialog has
			// been created yet.
			ProgressCancel();
		} catch (Exception e1) {
		}
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		// Not cancelable, so the user must choose Exit, Retry or Go Offline.
		noData.setCancelable(false);
		noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				Utility.CloseApplication(ProgramsSection.this);
			}
		});

		noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();

				switch (From) {
				case "livetv":
					callLiveTV();
					break;
				case "video":
					callVideo();
					break;
				case "section":
					callSection();
					break;
				case "photo":
					callPhoto();
					break;
				case "DataProvider":
					callDataProvider();
					break;
				default:
					break;
				}

			}
		});

		noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(ProgramsSection.this,
						OfflineArticles.class);
				startActivityForResult(i, 100);
				finish();
			}
		});

		// A failure to show the dialog is printed rather than thrown.
		try {
			noData.show();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

}
