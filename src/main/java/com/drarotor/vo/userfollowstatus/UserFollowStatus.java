/*
 * Keeps a local record of the authors, anchors and topics the user follows, stored as rows of id,
 * follow type and status in a content-provider table, and refreshes that record from the server.
 * fetchFollowStatusWithListener wipes the table with clear and refills it through
 * insertFollowStatus. After that, isFollowing, isFollowInProgress and isTopicFollowing answer by
 * counting matching rows. Two static in-memory maps, separate from the table, hold per-id states
 * for authors and anchors, and getFollowStatus prefers these over the caller's value.
 */
package com.drarotor.vo.userfollowstatus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.database.DBProvider;
import com.drarotor.logging.AppLogger;
import com.drarotor.util.AppUtils;
import com.drarotor.vo.ApiError;
import com.drarotor.vo.SocialLoginUser;
import com.drarotor.webservice.ApiCallback;
import com.drarotor.webservice.ApiClient;

import java.util.HashMap;

public class UserFollowStatus {

    /**
     * getFollowStatus reads the author map when useAuthorTable is true and the anchor map when it
     * is false. Both maps stay null until getFollowStatusMap or clear creates them.
     */
    public static HashMap<String, Boolean> mFollowUnderProgressStatusAuthor;
    public static HashMap<String, Boolean> mFollowUnderProgressStatusAnchor;

    public static final String TABLE_NAME = "USER_FOLLOW_STATUS_TABLE";
    private static final String ID = "id";
    private static final String TYPE = "follow_type";
    private static final String STATUS = "status";

    /**
     * A row inserted with status true is stored as "1" and one inserted with false as "2"; the is*
     * queries match these exact strings.
     */
    private static final String STATUS_IN_PROGRESS = "2";
    private static final String STATUS_COMPLETED = "1";

    /**
     * isFollowing and isFollowInProgress only pick "2" or "1" from useAuthorTable, so topic rows
     * ("3") are reachable only through isTopicFollowing.
     */
    public static final String TYPE_ANCHOR = "1";
    public static final String TYPE_AUTHOR = "2";
    public static final String TYPE_TOPIC = "3";

    /**
     * The id column has no unique constraint, so the same id and type can appear in several rows.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                    " ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL " +
                    " ,id VARCHAR , status VARCHAR , follow_type VARCHAR )";

    private static final String[] PROJECTION = {"_id", ID, TYPE, STATUS};


    /**
     * Replaces both maps with new empty ones and deletes every row, since the selection is null. A
     * provider failure is swallowed, which leaves the maps reset but the rows possibly still
     * present.
     */
    public static void clear(Context context) {
        mFollowUnderProgressStatusAuthor = new HashMap<>();
        mFollowUnderProgressStatusAnchor = new HashMap<>();

        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
        }
    }

    private static ContentValues buildValues(String id, String type) {
        ContentValues values = new ContentValues();
        values.put(ID, id);
        values.put(TYPE, type);
        return values;
    }

    /**
     * Creates the selected map if needed and returns the live instance, so entries a caller puts
     * into it are seen by getFollowStatus until clear replaces it.
     */
    public static HashMap<String, Boolean> getFollowStatusMap(boolean useAuthorTable) {

        if (useAuthorTable) {
            if (mFollowUnderProgressStatusAuthor == null) {
                mFollowUnderProgressStatusAuthor = new HashMap<>();
            }
            return mFollowUnderProgressStatusAuthor;
        } else {
            if (mFollowUnderProgressStatusAnchor == null) {
                mFollowUnderProgressStatusAnchor = new HashMap<>();
            }
            return mFollowUnderProgressStatusAnchor;
        }
    }

    /**
     * Returns the in-progress follow state for the id, or currentState if none is recorded.
     */
    public static boolean getFollowStatus(boolean useAuthorTable, String id, boolean currentState) {

        // For example, with {"42"=true} in the author map, getFollowStatus(true, "42", false)
        // returns true, while id "7" falls through and returns false as given.
        if (useAuthorTable) {
            if (mFollowUnderProgressStatusAuthor != null && !mFollowUnderProgressStatusAuthor.isEmpty() && mFollowUnderProgressStatusAuthor.containsKey(id)) {
                return mFollowUnderProgressStatusAuthor.get(id);
            }
        } else {
            if (mFollowUnderProgressStatusAnchor != null && !mFollowUnderProgressStatusAnchor.isEmpty() && mFollowUnderProgressStatusAnchor.containsKey(id)) {
                return mFollowUnderProgressStatusAnchor.get(id);
            }
        }

        return currentState;
    }


    /**
     * Appends a row without checking for an existing one, so repeated calls for the same id and
     * type add duplicate rows. Failures are ignored, and a row that was never written simply reads
     * as not followed.
     */
    public static void insertFollowStatus(Context context, String id, boolean status, String followType) {
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
            ContentValues values = buildValues(id, followType);
            values.put(STATUS, status ? STATUS_COMPLETED : STATUS_IN_PROGRESS);
            context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
        }
    }

    /**
     * True when at least one row has this id, the author or anchor type chosen by useAuthorTable,
     * and status "1"; duplicate rows do not change the answer. A null cursor or any exception
     * yields false.
     */
    public static boolean isFollowing(Context context, String id, boolean useAuthorTable) {

        try {

            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
            String followType = (useAuthorTable ? TYPE_AUTHOR : TYPE_ANCHOR);
            String selection = ID + " = ? AND " + TYPE + " = ? AND " + STATUS + " = ?";
            String[] args = {id, followType, STATUS_COMPLETED};

            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection, args, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Runs the same query as isFollowing but matches status "2". There is no try block here, so
     * provider exceptions reach the caller instead of becoming false.
     */
    public static boolean isFollowInProgress(Context context, String id, boolean useAuthorTable) {


        Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
        String followType = (useAuthorTable ? TYPE_AUTHOR : TYPE_ANCHOR);
        String selection = ID + " = ? AND " + TYPE + " = ? AND " + STATUS + " = ?";
        String[] args = {id, followType, STATUS_IN_PROGRESS};

        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection, args, null);

        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }

        return false;
    }

    /**
     * Topic counterpart of isFollowing: it matches type "3" with status "1", and it logs any
     * exception before returning false.
     */
    public static boolean isTopicFollowing(Context context, String id) {

        try {

            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);
            String selection = ID + " = ? AND " + TYPE + " = ? AND " + STATUS + " = ?";
            String[] args = {id, TYPE_TOPIC, STATUS_COMPLETED};

            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection, args, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            AppLogger.logException(e.getMessage());
        }

        return false;
    }


    /**
     * Deletes every row for this id and type whatever its status, so duplicate and in-progress
     * rows go together.
     */
    public static void removeFollowStatus(Context context, String id, String followType) {
        try {
            Uri uri = Uri.withAppendedPath(DBProvider.getAuthorityUri(context), TABLE_NAME);

            String selection = ID + " = ? AND " + TYPE + " = ?";
            String[] selectionArgs = {id, followType};
            context.getContentResolver().delete(uri, selection, selectionArgs);
        } catch (Exception e) {
        }
    }

    /**
     * For a request that reaches the callback, this listener gets onError after a failed call and
     * onCompleted after a successful one.
     */
    public interface OnUserFollowStatusCheckListener {
        void onCompleted();

        void onError();
    }

    public static void fetchFollowStatus(final Context context, SocialLoginUser socialLoginUser) {
        UserFollowStatus.fetchFollowStatusWithListener(context, socialLoginUser, null);
    }

    /**
     * An exception thrown while building or sending the request, such as from a null
     * socialLoginUser, is swallowed by the outer catch, and then the listener is never called.
     */
    public static void fetchFollowStatusWithListener(final Context mContext, SocialLoginUser socialLoginUser, final OnUserFollowStatusCheckListener mStatusCheckListener) {

        try {
            UserFollowStatusRequest mUserFollowStatusRequest = new UserFollowStatusRequest();
            mUserFollowStatusRequest.setAuthtokenId(socialLoginUser.authToken);
            mUserFollowStatusRequest.setUserId(socialLoginUser.userId);

            ApiClient.getUserFollowStatus(new ApiCallback<UserFollowStatusResponse>() {
                @Override
                public void onFailure(ApiError apiError) {
                    // A failed fetch still wipes local state, so every is* query returns false
                    // until a later fetch succeeds.
                    clear(mContext);

                    if (mStatusCheckListener != null) {
                        mStatusCheckListener.onError();
                    }
                }

                @Override
                public void onSuccess(UserFollowStatusResponse response) {

                    // Clearing first makes the response replace the table instead of adding to it;
                    // without this, follows dropped on the server would stay recorded locally.
                    clear(mContext);

                    // When the feature is off, the table stays empty after clear, but the listener
                    // is still told onCompleted.
                    if (AppUtils.isFollowFeatureEnabled()) {

                        try {
                            // Each list has its own try block, so a missing list or null data
                            // skips only that category. For example, a reply with authors and
                            // anchors but no topic key still stores all authors and anchors.
                            for (Author oAuthor : response.getData().getAuthor()) {
                                UserFollowStatus.insertFollowStatus(mContext, oAuthor.getAId(), true, TYPE_AUTHOR);
                            }
                        } catch (Exception e) {
                            AppLogger.logError(AppLogger.TAG, e.getMessage());

                        }

                        try {
                            for (Anchor oAnchor : response.getData().getAnchor()) {
                                UserFollowStatus.insertFollowStatus(mContext, oAnchor.getAId(), true, TYPE_ANCHOR);
                            }
                        } catch (Exception e) {
                            AppLogger.logError(AppLogger.TAG, e.getMessage());

                        }

                        try {
                            for (Topic oTopic : response.getData().getTopic()) {
                                UserFollowStatus.insertFollowStatus(mContext, oTopic.getTID(), true, TYPE_TOPIC);
                            }
                        } catch (Exception e) {
                            AppLogger.logError(AppLogger.TAG, e.getMessage());
                        }
                    }

                    // Runs after all inserts have been issued, so the listener can query the table
                    // for the refreshed state.
                    if (mStatusCheckListener != null) {
                        mStatusCheckListener.onCompleted();
                    }

                    // A reply without data is still reported as completed; this branch only adds
                    // an analytics event for that case.
                    if (response.getData() == null) {
                        AnalyticsTracker.logEvent(DraroTorApplication.getInstance(), "get_the_user_follow_status");
                    }


                }
            }, mUserFollowStatusRequest);
        } catch (Exception e) {
        }
    }
}
