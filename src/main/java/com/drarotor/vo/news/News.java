/*
 * Holds one news item as mapped by Gson from the API and keeps copies in the news_list table
 * through the app's content provider, grouped by a parent id. insert flattens an item with
 * toContentValues, storing scalar fields as text and nested photos, videos, highlights and offline
 * data as JSON strings; getByParentId and fromCursor reverse that, and deleteByParentId clears a
 * group. The Parcelable constructor and writeToParcel move a smaller set of fields, while fields
 * such as the widget configs and blogData are neither stored nor parcelled.
 */
package com.drarotor.vo.news;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.drarotor.logging.AppLogger;
import com.drarotor.database.DBProvider;
import com.drarotor.util.AppUtils;
import com.drarotor.vo.article.newsarticle.Highlight;
import com.drarotor.vo.blogs.BlogData;
import com.drarotor.vo.topnews.widget.CarousalMasterConfig;
import com.drarotor.vo.topnews.widget.NNativeMasterConfig;
import com.drarotor.vo.topnews.widget.NWidget;
import com.drarotor.vo.topnews.widget.NWidgetMasterCOnfig;

import java.util.ArrayList;
import java.util.List;

public class News implements Parcelable {

    private static final String NEWS_IS_BLOG="news_is_blog";
    /**
     * Column linking each row to its group; getByParentId and deleteByParentId both filter on it,
     * and it is filled from newsParentId.
     */
    private static final String NEWS_PARENT_FORIEGN_ID="news_parent_id";

    private static final String NEWS_ID="news_id";
    private static final String NEWS_TYPE="news_type";
    private static final String NEWS_SPONSORED="news_sponsered";
    private static final String NEWS_SHARE_LINK="news_shared_link";
    private static final String NEWS_TITLE="news_title";
    private static final String NEWS_SHORT_DESC="news_short_desc";
    private static final String NEWS_P_CATEGORY_ID="news_cat_id";
    private static final String NEWS_P_CAT_NAME="news_p_cat_name";

    /**
     * The column names are these string values, spelling included, and must match
     * CREATE_TABLE_NEWS_LIST; the Java constant names do not matter to the database.
     */
    private static final String NEWS_RATING="news_raing";
    private static final String NEWS_COMMENT_COUNT="news_comment_count";
    private static final String NEWS_SMALL_IMAGE="news_small_image";
    private static final String NEWS_LARGE_IMAGE="news_large_image";
    private static final String NEWS_UPDATED_TIME="news_updated_time";

    public static final String NEWS_PHOTOS="news_photos";
    public static final String NEWS_VIDEOS="news_videos";
    public static final String NEWS_BLOG="news_blog";
    public static final String NEWS_HIGHLIGHTS="news_highlight";
    public static final String NEWS_OFFLINE_DATA="news_offline_data";
    public static final String TABLE_NEWS_LIST_DATA = "news_list";
    /**
     * All columns are VARCHAR, so rating and comment count are stored as text and nested objects
     * as JSON. _id autoincrements independently of news_id, so the same item inserted twice gives
     * two rows. The table has no column for the is-blog flag or the blog object.
     */
    public static final String CREATE_TABLE_NEWS_LIST = "CREATE TABLE IF NOT EXISTS news_list ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL  ,news_id VARCHAR , news_type VARCHAR , news_sponsered VARCHAR ,news_shared_link VARCHAR , news_title VARCHAR , news_short_desc VARCHAR , news_parent_id VARCHAR , news_p_cat_name VARCHAR , news_cat_id VARCHAR , news_raing VARCHAR , news_comment_count VARCHAR , news_small_image VARCHAR , news_large_image VARCHAR , news_updated_time VARCHAR , news_photos VARCHAR , news_videos VARCHAR , news_highlight VARCHAR , news_offline_data VARCHAR)";
    /**
     * Column list passed to the query in getByParentId; fromCursor looks up each column by name
     * and getColumnIndex gives -1 for a column left out here, so every column it reads must be
     * listed.
     */
    private static final String[] newsListDbProjections
            ={
            "_id",
            NEWS_TYPE,
            NEWS_ID,
            NEWS_SPONSORED,
            NEWS_SHARE_LINK,
            NEWS_TITLE,
            NEWS_SHORT_DESC,
            NEWS_PARENT_FORIEGN_ID,
            NEWS_P_CAT_NAME,
            NEWS_P_CATEGORY_ID,
            NEWS_RATING,
            NEWS_COMMENT_COUNT,
            NEWS_SMALL_IMAGE,
            NEWS_LARGE_IMAGE,
            NEWS_UPDATED_TIME,
            NEWS_PHOTOS,
            NEWS_VIDEOS,
            NEWS_HIGHLIGHTS,
            NEWS_OFFLINE_DATA
    };

  /**
   * JSON keys from the API; all scalar values, counts and the rating included, arrive and stay as
   * strings.
   */
  @SerializedName("n_id")
    private String newsId;
  @SerializedName("n_type")
    private String newsType;
    @SerializedName("n_is_blog")
    private String newsIsBlog;
    @SerializedName("n_is_sponsored")
    private String newsSponsered;
    @SerializedName("n_share_link")
    private String newsShareLink;
    @SerializedName("n_title")
    private String newsTitle;

    @SerializedName("n_short_desc")
    private String newsShortDesc;
    @SerializedName("n_pcategory_id")
    private String newsPCategoryId;
    @SerializedName("n_pcategory_name")
    private String newsPCategoryName;
    @SerializedName("n_rating")
    private String newsRating;
    @SerializedName("n_comment_count")
    private String newsCommentCount;

    @SerializedName("n_small_image")
    private String newsSmallImage;
    @SerializedName("n_large_image")
    private String newsLargeImage;
    @SerializedName("n_updated_datetime")
    private String newsUpdatedDatetime;

    /**
     * Nested objects parsed by Gson; in the database each of photos, video, highlight and offline
     * data becomes one JSON text column.
     */
    @SerializedName("n_photo")
    private Nphotos newsPhotos;
    @SerializedName("n_video")
    private NewsVideos newsVideos;

    @SerializedName("n_blog")
    private NBlog newsBlog;
    @SerializedName("n_highlight")
    private List<Highlight> newsHighlight;
    @SerializedName("n_offline_data")
    private NewsOfflineData newsOfflineData;

    private BlogData blogData;
    /**
     * Set through setNewsParentId before insert so the row can later be found by getByParentId; it
     * is also the second value in the parcel.
     */
    private String newsParentId;
    private String mainCategoryId;

    /**
     * Widget configurations, reached only through accessors: neither toContentValues nor
     * writeToParcel touches them.
     */
    private CarousalMasterConfig nCarousalWidget;
    private NWidgetMasterCOnfig nWidget = null;
    private NNativeMasterConfig nNativeWidget = null;
    private ArrayList<NWidget> n_native_widgets;
    private ArrayList<NWidget> n_election_widgets;


    private String addType;
    private boolean isAdd = false;
    private String addId;

    /**
     * Inserts one row under the authority URI with the table name appended. The long returned is
     * what AppUtils.getIdFromUri gives for the result of DBProvider.getTableName applied to the
     * URI the resolver returns.
     */
    public static long insert(Context context, News datakVo) {
        ContentValues values = toContentValues(datakVo);
        Uri insertUri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NEWS_LIST_DATA);
        return AppUtils.getIdFromUri(DBProvider.getTableName(context.getContentResolver().insert(insertUri, values)));
    }

    /**
     * Keys every value by its column constant and leaves _id out so the database assigns it.
     * newsIsBlog, newsBlog, blogData, mainCategoryId and the widget fields are not written, so a
     * row read back has them null.
     */
    private  static ContentValues toContentValues(News datakVo) {

        ContentValues cv = new ContentValues();
        cv.put(NEWS_ID, datakVo.newsId);
        cv.put(NEWS_TYPE, datakVo.newsType);
        cv.put(NEWS_SPONSORED, datakVo.newsSponsered);
        cv.put(NEWS_SHARE_LINK, datakVo.newsShareLink);
        cv.put(NEWS_TITLE, datakVo.newsTitle);
        cv.put(NEWS_SHORT_DESC, datakVo.newsShortDesc);
        cv.put(NEWS_P_CAT_NAME, datakVo.newsPCategoryName);
        cv.put(NEWS_P_CATEGORY_ID, datakVo.newsPCategoryId);
        cv.put(NEWS_RATING, datakVo.newsRating);
        cv.put(NEWS_COMMENT_COUNT, datakVo.newsCommentCount);
        cv.put(NEWS_SMALL_IMAGE, datakVo.newsSmallImage);
        cv.put(NEWS_LARGE_IMAGE, datakVo.newsLargeImage);
        cv.put(NEWS_UPDATED_TIME, datakVo.newsUpdatedDatetime);

        cv.put(NEWS_PARENT_FORIEGN_ID, datakVo.newsParentId);
        // Gson writes a null object as the JSON text null, which fromCursor turns back into null,
        // so missing photos or videos survive the round trip.
        cv.put(NEWS_PHOTOS, new Gson().toJson(datakVo.newsPhotos,Nphotos.class));
        cv.put(NEWS_VIDEOS, new Gson().toJson(datakVo.newsVideos,NewsVideos.class));
        // Serialized from the runtime list; reading it back needs the TypeToken used in fromCursor
        // to get Highlight elements.
        cv.put(NEWS_HIGHLIGHTS, new Gson().toJson(datakVo.newsHighlight));
        cv.put(NEWS_OFFLINE_DATA, new Gson().toJson(datakVo.newsOfflineData, NewsOfflineData.class));

        return cv;
    }

    /**
     * Deletes every row whose news_parent_id equals id. Any exception is logged with AppLogger.d
     * and swallowed, so a failed delete looks the same to the caller as a successful one.
     */
    public static void deleteByParentId(Context context, String id) {

        String selection = NEWS_PARENT_FORIEGN_ID + " = ?";
        String selectionAr[] = {id};
        try {
            Uri uri = DBProvider.getAuthorityUri(context);
            Uri tableUri = Uri.withAppendedPath(uri, TABLE_NEWS_LIST_DATA);
            if (tableUri != null) {
                context.getContentResolver().delete(tableUri, selection, selectionAr);
            }

        } catch (Exception e) {
            AppLogger.d(AppLogger.TAG, e.getMessage());
        }
    }

    /**
     * Builds a News from the cursor's current row without moving the cursor; columns are found by
     * name, so their order in the projection does not matter.
     */
    public static News fromCursor(Context context, Cursor cursor) {
        News article = new News();

        // getString returns null for a NULL column, so a field stored as null comes back null.
        article.newsId=cursor.getString(cursor.getColumnIndex(NEWS_ID));
        article.newsType=cursor.getString(cursor.getColumnIndex(NEWS_TYPE));
        article.newsSponsered=cursor.getString(cursor.getColumnIndex(NEWS_SPONSORED));
        article.newsShareLink=cursor.getString(cursor.getColumnIndex(NEWS_SHARE_LINK));
        article.newsTitle=cursor.getString(cursor.getColumnIndex(NEWS_TITLE));

        article.newsShortDesc=cursor.getString(cursor.getColumnIndex(NEWS_SHORT_DESC));
        article.newsPCategoryName=cursor.getString(cursor.getColumnIndex(NEWS_P_CAT_NAME));
        article.newsPCategoryId=cursor.getString(cursor.getColumnIndex(NEWS_P_CATEGORY_ID));
        article.newsRating=cursor.getString(cursor.getColumnIndex(NEWS_RATING));
        article.newsCommentCount=cursor.getString(cursor.getColumnIndex(NEWS_COMMENT_COUNT));

        article.newsSmallImage=cursor.getString(cursor.getColumnIndex(NEWS_SMALL_IMAGE));
        article.newsLargeImage=cursor.getString(cursor.getColumnIndex(NEWS_LARGE_IMAGE));
        article.newsUpdatedDatetime=cursor.getString(cursor.getColumnIndex(NEWS_UPDATED_TIME));
        article.newsParentId=cursor.getString(cursor.getColumnIndex(NEWS_PARENT_FORIEGN_ID));

        article.newsPhotos=new Gson().fromJson(cursor.getString(cursor.getColumnIndex(NEWS_PHOTOS)), Nphotos.class);
        article.newsVideos=new Gson().fromJson(cursor.getString(cursor.getColumnIndex(NEWS_VIDEOS)), NewsVideos.class);
        // A TypeToken is needed because List<Highlight> is erased at runtime; with List.class Gson
        // would fill the list with generic maps instead of Highlight objects.
        article.newsHighlight=new Gson().fromJson(cursor.getString(cursor.getColumnIndex(NEWS_HIGHLIGHTS)),new TypeToken<List<Highlight>>(){}.getType());
        article.newsOfflineData=new Gson().fromJson(cursor.getString(cursor.getColumnIndex(NEWS_OFFLINE_DATA)),NewsOfflineData.class);


        return article;
    }

    /**
     * Returns every row for the parent id, in the provider's default order since no sort order is
     * passed. The list is never null: it is empty when there is no cursor or no row, and holds the
     * rows read so far if one fails, because the exception is only logged.
     */
    public static ArrayList<News> getByParentId(Context context, String id) {
        String selection = "news_parent_id = ?";
        String selectionAr[] = {id};
        ArrayList<News> avlist = new ArrayList<>();
        Uri uri = DBProvider.getAuthorityUri(context);
        Uri dUri = Uri.withAppendedPath(uri, TABLE_NEWS_LIST_DATA);
        Cursor cursor = context.getContentResolver().query(dUri, newsListDbProjections, selection, selectionAr, null);
        if (cursor != null) {
            try {
                // moveToFirst returns false on an empty cursor, so the do-while body never runs
                // without a current row.
                if (cursor.moveToFirst()) {
                    do {
                        avlist.add(News.fromCursor(context, cursor));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Exception e) {
                AppLogger.d(AppLogger.TAG, e.getMessage());
            }
        }
        return avlist;
    }

    public NewsVideos getNewsVideos() {
        return newsVideos;
    }

    public CarousalMasterConfig getCarousalWidget() {
        return nCarousalWidget;
    }

    public NNativeMasterConfig getNativeWidget() {
        return nNativeWidget;
    }

    public NWidgetMasterCOnfig getWidget() {
        return nWidget;
    }

    public void setBlogData(BlogData blogData) {
        this.blogData = blogData;
    }

    public void setNewsHighlight(List<Highlight> newsHighlight) {
        this.newsHighlight = newsHighlight;
    }

    public void setMainCategoryId(String mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public void setElectionWidgets(ArrayList<NWidget> n_election_widgets) {
        this.n_election_widgets = n_election_widgets;
    }

    public void setNewsBlog(NBlog newsBlog) {
        this.newsBlog = newsBlog;
    }

    public void setNewsCommentCount(String newsCommentCount) {
        this.newsCommentCount = newsCommentCount;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsIsBlog(String newsIsBlog) {
        this.newsIsBlog = newsIsBlog;
    }

    public void setNewsLargeImage(String newsLargeImage) {
        this.newsLargeImage = newsLargeImage;
    }

    public void setNewsOfflineData(NewsOfflineData newsOfflineData) {
        this.newsOfflineData = newsOfflineData;
    }

    public void setNewsPCategoryId(String newsPCategoryId) {
        this.newsPCategoryId = newsPCategoryId;
    }

    public void setNewsPCategoryName(String newsPCategoryName) {
        this.newsPCategoryName = newsPCategoryName;
    }

    public void setNewsParentId(String newsParentId) {
        this.newsParentId = newsParentId;
    }

    public void setNewsPhotos(Nphotos newsPhotos) {
        this.newsPhotos = newsPhotos;
    }

    public void setNewsRating(String newsRating) {
        this.newsRating = newsRating;
    }

    public void setNewsShareLink(String newsShareLink) {
        this.newsShareLink = newsShareLink;
    }

    public void setNewsShortDesc(String newsShortDesc) {
        this.newsShortDesc = newsShortDesc;
    }

    public void setNewsSmallImage(String newsSmallImage) {
        this.newsSmallImage = newsSmallImage;
    }

    public void setNewsSponsered(String newsSponsered) {
        this.newsSponsered = newsSponsered;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNewsUpdatedDatetime(String newsUpdatedDatetime) {
        this.newsUpdatedDatetime = newsUpdatedDatetime;
    }

    public BlogData getBlogData() {
        return blogData;
    }

    public void setNewsVideos(NewsVideos newsVideos) {

        this.newsVideos = newsVideos;
    }

    public List<Highlight> getNewsHighlight() {
        return newsHighlight;
    }

    public void setCarousalWidget(CarousalMasterConfig nCarousalWidget) {
        this.nCarousalWidget = nCarousalWidget;
    }

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public ArrayList<NWidget> getElectionWidgets() {
        return n_election_widgets;
    }

    public void setNativeWidget(NNativeMasterConfig nNativeWidget) {
        this.nNativeWidget = nNativeWidget;
    }

    public NBlog getNewsBlog() {
        return newsBlog;
    }

    public String getNewsCommentCount() {
        return newsCommentCount;
    }

    public void setWidget(NWidgetMasterCOnfig nWidget) {
        this.nWidget = nWidget;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsIsBlog() {
        return newsIsBlog;
    }

    public String getNewsLargeImage() {
        return newsLargeImage;
    }

    public NewsOfflineData getNewsOfflineData() {
        return newsOfflineData;
    }

    public String getNewsPCategoryId() {
        return newsPCategoryId;
    }

    public String getNewsPCategoryName() {
        return newsPCategoryName;
    }

    public Nphotos getNewsPhotos() {
        return newsPhotos;
    }

    public String getNewsShareLink() {
        return newsShareLink;
    }

    public String getNewsShortDesc() {
        return newsShortDesc;
    }

    public String getNewsSmallImage() {
        return newsSmallImage;
    }

    public String getNewsSponsered() {
        return newsSponsered;
    }
/**
 * Reads fields in exactly the order writeToParcel writes them; newsParentId comes second, right
 * after newsId. newsBlog, newsOfflineData, blogData, mainCategoryId and the widgets are not in the
 * parcel and stay null in the copy.
 */
public News(Parcel in) {
        newsId = in.readString();
        newsParentId = in.readString();
    newsType = in.readString();
        newsIsBlog = in.readString();
        newsSponsered = in.readString();
        newsShareLink = in.readString();
        newsTitle = in.readString();
        newsShortDesc = in.readString();
        newsPCategoryId = in.readString();
        newsPCategoryName = in.readString();
        newsRating = in.readString();
        newsCommentCount = in.readString();
        newsSmallImage = in.readString();
        newsLargeImage = in.readString();
        newsUpdatedDatetime = in.readString();
    // readValue uses the class loader given to rebuild the object writeValue recorded, and returns
    // null if null was written.
    newsPhotos = (Nphotos) in.readValue(Nphotos.class.getClassLoader());
    newsVideos = (NewsVideos) in.readValue(NewsVideos.class.getClassLoader());

        // The flag byte written ahead of the list tells null apart from an empty list: 0x01 means
        // a list follows, anything else leaves the field null.
        if (in.readByte() == 0x01) {
        newsHighlight = new ArrayList<Highlight>();
        in.readList(newsHighlight, Highlight.class.getClassLoader());
    } else {
        newsHighlight = null;
    }

    }

/**
 * Any field added or moved here must be mirrored in the same position in News(Parcel), or every
 * later read shifts and lands in the wrong field.
 */
@Override
public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsId);
        dest.writeString(newsParentId);
    dest.writeString(newsType);
        dest.writeString(newsIsBlog);
        dest.writeString(newsSponsered);
        dest.writeString(newsShareLink);
        dest.writeString(newsTitle);
        dest.writeString(newsShortDesc);
        dest.writeString(newsPCategoryId);
        dest.writeString(newsPCategoryName);
        dest.writeString(newsRating);
        dest.writeString(newsCommentCount);
        dest.writeString(newsSmallImage);
        dest.writeString(newsLargeImage);
        dest.writeString(newsUpdatedDatetime);
    dest.writeValue(newsPhotos);
    dest.writeValue(newsVideos);
        // For example, a null list writes only 0x00, while an empty list writes 0x01 and then a
        // zero-length list.
        if (newsHighlight == null) {
        dest.writeByte((byte) 0x00);
    } else {
        dest.writeByte((byte) 0x01);
        dest.writeList(newsHighlight);
    }
    }

@Override
public int describeContents() {
        return 0;
    }

    /**
     * Used by fromCursor and by Gson; all fields start null and isAdd starts false.
     */
    public News(){}

/**
 * Android calls createFromParcel to rebuild a News through the Parcel constructor; newArray only
 * allocates a null-filled array.
 */
public static final Creator<News> CREATOR = new Creator<News>() {
    @Override
    public News createFromParcel(Parcel in) {
        return new News(in);
    }

    @Override
    public News[] newArray(int size) {
        return new News[size];
    }
};

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsType() {
        return newsType;
    }


    public String getNewsUpdatedDatetime() {
        return newsUpdatedDatetime;
    }

}
