/*
 * Backs a list of notification entries: the constructor sorts the items newest first, and getView
 * fills each row with a relative age, a title and an icon picked from the item's url, then wires
 * two clicks. A row click goes to callDetailPage, which opens a story, video or photo screen and
 * then finishes the hosting activity. The share click packs a subject and a text into a
 * two-element list and passes it to callSpinnerPopup. That dialog offers the installed share
 * targets from get_list_of_share plus browser fallbacks for three services. get_list_of_share must
 * run before a share choice is handled, because the click handler reads listOfApps, the field that
 * method fills.
 */
package in.MireVan.notification_hub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.MireVan.headlines.GlobVar;
import in.MireVan.headlines.NewsDetails;
import in.MireVan.headlines.PhotoGalleryMod;
import in.MireVan.headlines.R;
import in.MireVan.headlines.VideoList;
import in.MireVan.utils.AppModel;
import in.MireVan.utils.CustomShareAdapter;
import in.MireVan.utils.Typefaces;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Rows come from notificationItems in the order fixed at construction, and each row's id is simply
 * its position.
 */
public class NotificationHubItemAdapter extends BaseAdapter{


    Activity activity;

    private List<NotificationHubItem> notificationItems;
    /**
     * Snapshot of the list size taken in the constructor and returned by getCount.
     */
    private int count;
    LayoutInflater inflater;

    private Bitmap icon, dummy;
    private ImageView notfication_icon;
    /**
     * Loaded once in the constructor and applied to every row title in getView.
     */
    private Typeface tf;
    /**
     * Shared across calls and reassigned on each getView, so it only refers to the row currently
     * being bound.
     */
    private ViewHolder viewHolder;
    private PackageManager packageManager;
    /**
     * Filled by get_list_of_share and read later by the share dialog's click handler, which
     * indexes it by dialog position.
     */
    public List<ResolveInfo> listOfApps;
    private ArrayList<String> articlesURL;
    /**
     * Recreated on each share click and each detail-page call; only story urls are added to it.
     */
    private ArrayList<String> urlArray;
    boolean isMagazine;
    private String appendText = "";
    Boolean flag;
    private PublisherAdView adView1;

    public NotificationHubItemAdapter(final Activity activity,
                                      List<NotificationHubItem> notificationItems, String appendText) {
        this.activity = activity;
        // Sorts the caller's list in place, so the caller's own list is reordered too;
        // Get_differ_time_sort returns -1 when the first item is later, which puts the newest item
        // first.
        Collections.sort(notificationItems, new Comparator<NotificationHubItem>() {
            public int compare(NotificationHubItem v1, NotificationHubItem v2) {
                return Get_differ_time_sort(v1.getCreateDateTime(), v2.getCreateDateTime());
            }
            });
        this.notificationItems = notificationItems;

        this.appendText = appendText;
        // Taken once here, so items added to or removed from the list afterwards are not reflected
        // by getCount.
        this.count = notificationItems.size();
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tf = Typefaces.get(activity, "fonts/DVYG0NTT.TTF");
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public NotificationHubItem getItem(int position) {
        return notificationItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when one is given, reading its ViewHolder from the tag, so findViewById
     * runs only once per inflated row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        System.gc();
        View view = convertView;
        if (view == null) {
            // inflate the layout
            view = inflater.inflate(R.layout.notification_item, null);
            viewHolder = new ViewHolder();

            viewHolder.share = view
                    .findViewById(R.id.list_article_share);
            viewHolder.notfication_icon = view
                    .findViewById(R.id.list_article_thumbimage);
            viewHolder.articleTitle = view
                    .findViewById(R.id.list_article_title);

            viewHolder.articleDate = view
                    .findViewById(R.id.list_article_date);

            viewHolder.shareimage = view.findViewById(R.id.shareimage);

            viewHolder.share.setImageResource(R.drawable.share_icon_not);
            view.setTag(viewHolder);

        } else {
            // recycle the already inflated view
            viewHolder = (ViewHolder) view.getTag();

        }

        NotificationHubItem notificationItem = (NotificationHubItem) getItem(position);

        // Shows a relative age such as "3 hours ago"; an unparseable date leaves the text empty
        // because Get_differ_time returns "" on failure.
        viewHolder.articleDate.setText(Get_differ_time(notificationItem.getCreateDateTime()));

        if (notificationItem != null) {
            String url = notificationItems.get(position).getUrl();
            if (url != null) {
                // Items with a url get a bold blue "More" marker appended as HTML; the title
                // itself is also parsed as HTML, so markup in it is rendered rather than shown.
                viewHolder.articleTitle.setText(Html.fromHtml(notificationItem.getTitle()+" <font color=#095BA0><b>More</b></font>"));
            } else {
                viewHolder.articleTitle.setText(Html.fromHtml(notificationItem.getTitle()));
            }

        }
        if (notificationItem.getUrl() != null) {
            // The icon is chosen by substring tests in the order story, photo, video, so a url
            // containing more than one keyword takes the first match; a url with none clears the
            // icon, and a null url shows the developing-story icon.
            if (notificationItem.getUrl().contains("story")) {
                viewHolder.notfication_icon
                        .setImageResource(R.drawable.story_icon_not);
                viewHolder.share.setImageResource(R.drawable.share_icon_not);
            } else if (notificationItem.getUrl().contains("photo")) {
                viewHolder.notfication_icon
                        .setImageResource(R.drawable.photo_icon_not);
                viewHolder.share.setImageResource(R.drawable.share_icon_not);
            } else if (notificationItem.getUrl().contains("video")) {
                viewHolder.notfication_icon
                        .setImageResource(R.drawable.vidio_icon_not);
                viewHolder.share.setImageResource(R.drawable.share_icon_not);
            } else {
                viewHolder.notfication_icon.setImageDrawable(null);
            }
        } else {
            viewHolder.notfication_icon
                    .setImageResource(R.drawable.developing_story_icon);
            viewHolder.share
                    .setImageResource(R.drawable.share_icon_not);

        }

        viewHolder.articleTitle.setTypeface(tf);

        final int pos = position;

        viewHolder.shareimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                GlobVar.analyticTracker.trackEvent("Notification_hub",
                        "share");


                // ae carries exactly two entries for callSpinnerPopup: index 0 is the share
                // subject and index 1 is the share text.
                final ArrayList<String> ae = new ArrayList<String>();
                urlArray = new ArrayList<String>();
                String url = notificationItems.get(pos).getUrl();
                System.out.println("notificationItems url  " + url);
                if (url != null) {
                    // For every url kind the subject is the title and the text is the web url;
                    // only a story url is also recorded in urlArray.
                    if (url.contains("story")) {
                        System.out.println("urlArray" + urlArray);
                        urlArray.add(url);

                        ae.add(notificationItems.get(pos).getTitle());
                        System.out.println("getWeburl" + notificationItems.get(pos).getWeburl());
                        ae.add(notificationItems.get(pos).getWeburl());
                    } else if (url.contains("video")) {
                        ae.add(notificationItems.get(pos).getTitle());
                        System.out.println("getWeburl" + notificationItems.get(pos).getWeburl());
                        ae.add(notificationItems.get(pos).getWeburl());
                    } else if (url.contains("photo")) {
                        ae.add(notificationItems.get(pos).getTitle());
                        System.out.println("getWeburl" + notificationItems.get(pos).getWeburl());
                        ae.add(notificationItems.get(pos).getWeburl());
                    } else {
                        System.out.println("getWeburl" + notificationItems.get(pos).getWeburl());
                        ae.add(notificationItems.get(pos).getTitle());
                        ae.add(notificationItems.get(pos).getWeburl());
                    }
                    callSpinnerPopup(ae);
                } else if (notificationItems.get(pos).getTitle() != null) {
                    ae.add("Channel Breaking News");
                    ae.add(String.valueOf(Html.fromHtml(notificationItems.get(pos).getTitle())));
                    callSpinnerPopup(ae);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                callDetailPage(pos);
            }
        });

        // Even positions are white and odd ones gray, so position 0 is white; the color is set on
        // every bind because a recycled row keeps its previous background.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(activity.getResources().getColor(
                    R.color.gray));
        }
        return view;
    }

    /**
     * Routes by keyword in the order story, video, photo, building the extras each target screen
     * reads; each route sets fromNotification to true and its own label.
     */
    protected void callDetailPage(int pos) {

        String url = notificationItems.get(pos).getUrl();
        Intent intent = null;

        urlArray = new ArrayList<String>();
        if (url != null || url == "") {
            Bundle b;
                if (url.contains("story")) {
                    urlArray.add(url);
                    intent = new Intent(activity, NewsDetails.class);
                    b = new Bundle();
                    b.putStringArrayList("imgUrl", null);
                    b.putStringArrayList("title", null);
                    b.putStringArrayList("index", null);
                    // The story screen receives the feed base joined to the item's url as its URL
                    // extra.
                    b.putString("URL", "http://feeds.example/news/stories/" + url);
                    b.putInt("id", 0);
                    b.putInt("size", 0);
                    b.putString("topName", "");
                    b.putString("tab", "123");
                    b.putString("label", "not_hub_story");
                    b.putBoolean("fromNotification", true);
                    intent.putExtras(b);

                } else if (url.contains("video")) {
                    urlArray.add("http://feeds.example/news/videos/" + url);
                    intent = new Intent(activity, VideoList.class);
                    b = new Bundle();
                    b.putStringArrayList("imgUrl", null);
                    b.putStringArrayList("title", null);
                    b.putStringArrayList("index", null);
                    b.putString("URL", "http://feeds.example/news/videos/" + url);
                    b.putInt("id", 0);
                    b.putInt("size", 1);
                    b.putString("tab", "123");
                    b.putBoolean("fromNotification", true);
                    b.putString("label", "not_hub_video");
                    intent.putExtras(b);

                } else if (url.contains("photo")) {
                    intent = new Intent(activity, PhotoGalleryMod.class);
                    b = new Bundle();
                    b.putString("URL", "http://feeds.example/news/photos/" + url);
                    b.putInt("pos", 0);
                    b.putString("tab", "123");
                    b.putString("label", "not_hub_image");
                    b.putBoolean("fromNotification", true);
                    intent.putExtras(b);

                }

            // A url matching none of the three keywords builds no intent, so nothing is opened and
            // the hub stays open.
            if (intent == null) return;
            String viewable_path_url = "http://feeds.example/news/" + url;
            activity.startActivity(intent);
            // Finishing after the launch removes the hub activity, so it is not left beneath the
            // detail screen.
            activity.finish();
        }
    }

    /**
     * Shows a dialog of share targets; picking an installed app sends an ACTION_SEND intent
     * straight to that activity, while picking a browser entry opens the named service's share web
     * page.
     */
    protected void callSpinnerPopup(final ArrayList<String> ae) {

        final ArrayList<AppModel> list_app = get_list_of_share();
        System.out.println("share size::" + list_app.size());
        final CustomShareAdapter adapter = new CustomShareAdapter(activity, R.layout.spinner_share_view, list_app);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setTitle("Share with...");
        builder1.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        String titleText, package_name, download_link, text;
                        // Package entries come first in list_app and in the same order as
                        // listOfApps, so the dialog position item indexes listOfApps directly;
                        // browser entries come after them and take the other branch.
                        AppModel tempValues = list_app.get(item);
                        if (tempValues.getType().equals("package")) {
                            ResolveInfo resolveInfo = listOfApps.get(item);
                            package_name = resolveInfo.activityInfo.packageName;
                            titleText = ae.get(1);
                            if ((package_name.contains("twitter")) && !(tempValues.getName().equalsIgnoreCase("Direct Message"))) {
                                // For the Twitter app, except its Direct Message target, text over
                                // 88 characters is cut to 86 plus "...", so a 100-character text
                                // becomes 89 characters before the app link is appended.
                                if (titleText.length() > 88) {
                                    titleText = titleText.substring(0, 86) + "...";
                                }
                            }
                            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, ae.get(0));
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, titleText + "\nShared via Channel News App http://short.example/news_app");
                            // setClassName pins the exact activity resolved earlier, so no system
                            // chooser appears.
                            intent.setClassName(package_name, resolveInfo.activityInfo.name);
                            activity.startActivity(intent);
                        } else {
                            download_link = "";
                            // The subject is URL-encoded for use in a query string, turning spaces
                            // into "+".
                            text = URLEncoder.encode(ae.get(0));

                            System.out.println("ae.get(1) = " + ae.get(1));
                            if (tempValues.getName().equals("Facebook")) {
                                String url = URLEncoder.encode(ae.get(1) + "\nShared via Channel News App http://short.example/news_app");
                                download_link = "https://www.facebook.com/sharer.php?u=" + url + "&t=" + text;
                            } else if (tempValues.getName().equals("Twitter")) {
                                if (ae.get(1).length() > 88) {
                                    // Unlike the package branch, this truncation is written back
                                    // into ae, so a later pick from the same dialog sees the
                                    // shortened text.
                                    ae.set(1, ae.get(1).substring(0, 86) + "...");
                                }
                                String url = URLEncoder.encode(ae.get(1) + "\nShared via Channel News App http://short.example/news_app");
                                // The breaking-news subject encodes to "Channel+Breaking+News"; in
                                // that case only the encoded text is put in the tweet, otherwise
                                // the subject goes in as text and the encoded text as the url
                                // parameter.
                                if (text.equalsIgnoreCase("Channel+Breaking+News")){
                                    download_link = "http://twitter.com/intent/tweet?source=sharethiscom&text="+url+"&url=";
                                }else {
                                    download_link = "http://twitter.com/intent/tweet?source=sharethiscom&text=" + text + "&url=" + url;
                                }
                            } else if (tempValues.getName().equals("Google Plus")) {
                                String url = URLEncoder.encode(ae.get(1) + "\nShared via Channel News App http://short.example/news_app");
                                download_link = "https://plus.google.com/share?url=" + url;
                            }
                            // Starting the view intent is wrapped so that a missing handler
                            // activity is printed instead of ending the click with an exception.
                            try {
                                System.out.println("Twitter try " + download_link);
                                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(download_link));
                                activity.startActivity(myIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        AlertDialog alert1 = builder1.create();
        alert1.show();
    }

    /**
     * Queries every activity that accepts a text/plain ACTION_SEND and turns each into a
     * package-type AppModel in query order, noting whether the Facebook, Twitter or Google Plus
     * app was among them.
     */
    private ArrayList<AppModel> get_list_of_share() {
        ArrayList<AppModel> list_app = new ArrayList<AppModel>();
        String[] ss = {"com.facebook.katana", "com.twitter.android", "com.google.android.gm"};

        boolean isFb = false;
        boolean isTwitter = false;
        boolean isGplus = false;


        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        System.out.println("3333333333333");
        packageManager = activity.getPackageManager();
        // Replaces listOfApps on every call; the dialog's click handler relies on this field
        // matching the list returned here.
        listOfApps = packageManager.queryIntentActivities(intent, 0);
        System.out.println("list size::" + listOfApps.size());
        for (ResolveInfo resolveInfo : listOfApps) {

            System.out.println("Package_Name " + resolveInfo.activityInfo.packageName);


            if (resolveInfo.activityInfo.packageName.equals("com.facebook.katana")) {
                isFb = true;
            }

            if (resolveInfo.activityInfo.packageName.equals("com.twitter.android")) {
                isTwitter = true;
            }
            if (resolveInfo.activityInfo.packageName.equals("com.google.android.apps.plus")) {
                isGplus = true;
            }
            AppModel sharingApp = new AppModel();
            sharingApp.setIcon(resolveInfo.loadIcon(packageManager));
            sharingApp.setName((String) resolveInfo.loadLabel(packageManager));
            sharingApp.setType("package");
            System.out.println("share name::" + (String) resolveInfo.loadLabel(packageManager));
            list_app.add(sharingApp);
        }


        // Each service not found among the installed targets is appended as a browser entry, in
        // the order Facebook, Twitter, Google Plus, so each of the three is offered either as an
        // app or as a web page.
        if (!isFb) {
            AppModel sharingApp = new AppModel();
            sharingApp.setIcon(activity.getResources().getDrawable(R.drawable.fb_share));
            sharingApp.setName("Facebook");
            sharingApp.setType("browser");
            list_app.add(sharingApp);
        }
        if (!isTwitter) {
            AppModel sharingApp = new AppModel();
            sharingApp.setIcon(activity.getResources().getDrawable(R.drawable.twitter_share));
            sharingApp.setName("Twitter");
            sharingApp.setType("browser");
            list_app.add(sharingApp);
        }
        if (!isGplus) {
            AppModel sharingApp = new AppModel();
            sharingApp.setIcon(activity.getResources().getDrawable(R.drawable.gplus_share));
            sharingApp.setName("Google Plus");
            sharingApp.setType("browser");
            list_app.add(sharingApp);
        }
        return list_app;
    }

    /**
     * Builds a chooser limited to those activities, among all that handle the prototype's action
     * and type, whose package appears in forbiddenChoices; the prototype is cloned per target so
     * every copy keeps its extras.
     */
    private Intent generateCustomChooserIntent(Intent prototype, String[] forbiddenChoices) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        List<HashMap<String, String>> intentMetaInfo = new ArrayList<HashMap<String, String>>();
        Intent chooserIntent;

        Intent dummy = new Intent(prototype.getAction());
        dummy.setType(prototype.getType());
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(dummy, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                System.out.println("packages----------" + resolveInfo.activityInfo.packageName);


                // The Twitter package lookup only prints its result or the not-found exception and
                // has no effect on which entries are kept.
                PackageInfo resolveInfo2 = null;
                try {
                    resolveInfo2 = activity.getPackageManager().getPackageInfo(
                            "com.twitter.android", 0);
                    System.out.println("resolveInfo = " + resolveInfo2);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Entries without activityInfo, or whose package is not in the given array, are
                // skipped.
                if (resolveInfo.activityInfo == null || !Arrays.asList(forbiddenChoices).contains(resolveInfo.activityInfo.packageName))
                    continue;

                HashMap<String, String> info = new HashMap<String, String>();
                info.put("packageName", resolveInfo.activityInfo.packageName);
                info.put("className", resolveInfo.activityInfo.name);
                info.put("simpleName", String.valueOf(resolveInfo.activityInfo.loadLabel(activity.getPackageManager())));
                intentMetaInfo.add(info);
            }

            if (!intentMetaInfo.isEmpty()) {
                // sorting for nice readability
                Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> map, HashMap<String, String> map2) {
                        // Sorts the kept targets alphabetically by their visible label.
                        return map.get("simpleName").compareTo(map2.get("simpleName"));
                    }
                });

                // create the custom intent list
                for (HashMap<String, String> metaInfo : intentMetaInfo) {
                    Intent targetedShareIntent = (Intent) prototype.clone();
                    targetedShareIntent.setPackage(metaInfo.get("packageName"));
                    targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
                    targetedShareIntents.add(targetedShareIntent);
                }

                // createChooser needs one base intent, so the last targeted intent is removed and
                // used as the base while the rest go in as initial intents; with three matches,
                // one becomes the base and two are extras.
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), "Share Via");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                return chooserIntent;
            }
        }

        // Reached when the query finds nothing or no entry is kept; the unfiltered prototype is
        // then offered through a plain chooser.
        chooserIntent = Intent.createChooser(prototype, "Share via");    //if list is empty
        return chooserIntent;
    }

    /**
     * Returns how long ago a date was, using only the largest non-zero unit among days, hours,
     * minutes and seconds.
     */
    private String Get_differ_time(String get_publishdate) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String get_current_time = curFormater.format(new Date());
        Date curDateObj = null;
        String s = "";
        try {
            // The current time is formatted and parsed back with the same pattern, which drops
            // milliseconds so both dates are compared at whole-second precision.
            curDateObj = curFormater.parse(get_current_time);

            // Dates with a "T" between date and time are accepted by swapping it for a space
            // before parsing.
            String get_publishdatetemp = get_publishdate.replace("T", " ");
            Date publishdateobj = curFormater.parse(get_publishdatetemp);


            long difference = curDateObj.getTime() - publishdateobj.getTime();
            long seconds = difference / 1000;


            // Worked example: a difference of 90061 seconds gives sec 1, minutes 1, hours 1 and
            // days 1, so the result is "1 day ago"; 150 seconds gives "2 mins ago".
            int sec = (int) (seconds % 60);
            seconds /= 60;
            int minutes = (int) (seconds % 60);
            seconds /= 60;
            int houres = (int) (seconds % 24);
            seconds /= 24;
            int days = (int) seconds;

            // The plural form is used only for values above 1, so a zero difference reads "0 sec
            // ago".
            if (days > 0)
                s = (days > 1) ? days + " days ago" : days + " day ago";
            else if (houres > 0)
                s = (houres > 1) ? houres + " hours ago" : houres + " hour ago";
            else if (minutes > 0)
                s = (minutes > 1) ? minutes + " mins ago" : minutes + " min ago";
            else
                s = (sec > 1) ? sec + " secs ago" : sec + " sec ago";

        } catch (Exception e) {
            // Any parse failure, or a null input that throws on replace, ends here and the empty
            // string is returned.
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Orders items newest first by returning -1 when the first date is later. It compares year,
     * then month, then day of month, then full time, and returns 0 for equal dates. A date that
     * fails to parse is treated as the epoch, so it sorts last.
     */
    private int Get_differ_time_sort(String get_publishdate, String get_publishdate2) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long sec = 0;
        Date date1 = new Date(0);
        Date date2 = new Date(0);
        try {
            String get_publishdatetemp = get_publishdate.replace("T", " ");
            date1 = curFormater.parse(get_publishdatetemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String get_publishdatetemp2 = get_publishdate2.replace("T", " ");
            date2 = curFormater.parse(get_publishdatetemp2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the sign of sec matters: year, month and day-of-month differences decide first, and
        // the millisecond difference breaks ties within one day, so an item from an earlier month
        // of the same year gives a negative sec, returns 1 and sorts after.
        sec = date1.getYear() - date2.getYear();
        if(sec == 0) sec = date1.getMonth() - date2.getMonth();
        if(sec == 0){
            sec = date1.getDate() - date2.getDate();    //day
            if(sec == 0) {
                sec = date1.getTime() - date2.getTime();
            }
        }

        return (sec > 0) ? -1 : (sec < 0) ? 1 : 0;
    }

    /**
     * Holds the row's child views, found once on inflation and stored in the view's tag; getView
     * fills only articleTitle, articleDate, share, notfication_icon and shareimage.
     */
    static class ViewHolder {
        TextView articleTitle;
        TextView articleDate;
        ImageView share;
        int position;
        String containt;
        RelativeLayout rel_layLayout;
        ImageView notfication_icon;
        LinearLayout shareimage;
    }

}
