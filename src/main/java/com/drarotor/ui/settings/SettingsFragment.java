/*
 * Runs the settings screen: it inflates the layout, finds the toolbar and row views, and routes
 * every row tap through one onClick switch. Each case logs an analytics event, then shares the
 * app, opens the store page, asks the parent fragment to open a named page, or offers to clear
 * stored data. Two switches mirror the auto-play and notification preferences, and
 * onCheckedChanged writes changes back. bindViews must run before bindListeners, because the
 * listeners go onto the views it finds.
 */
package com.drarotor.ui.settings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.base.MainHost;
import com.drarotor.config.constants.AppConstants;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.util.CacheCleaner;
import com.drarotor.util.AppUtils;
import com.drarotor.util.AppSettings;
import com.drarotor.util.ShareHelper;
import com.drarotor.vo.bookmark.Bookmark;
import com.drarotor.vo.savedcontent.SavedContent;
import com.drarotor.vo.share.ShareData;

import in.MireVan.headlines.R;

public class SettingsFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView toolbarTitle;
    private ImageView backArrow;
    private LinearLayout notificationSettings;
    private LinearLayout rateApp;
    private LinearLayout shareApp;
    private LinearLayout clearApp;
    private LinearLayout customizeSection;
    private LinearLayout savedContent;
    private LinearLayout feedback;
    private NavigationHost parentFragment;
    private AppSettings prefs;
    private SwitchCompat autoPlayToggle;
    private SwitchCompat notificationToggle;
    private LinearLayout downloadImage;
    private LinearLayout widgetSettings;
    private TextView versionText;
    private LinearLayout privacy;
    private LinearLayout terms;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached to the container. Screen start is logged on
        // each view creation, while the matching end is logged only when the back arrow is tapped.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bindViews(view);
        bindListeners();
        AnalyticsTracker.trackScreenStart(getActivity(), "Settings");
        return view;
    }

    /**
     * Finds each view by id and shows the toolbar title and back arrow. The fields set here are
     * dereferenced right away or in bindListeners, so a layout lacking one of these ids ends in a
     * NullPointerException.
     */
    private void bindViews(View view) {
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        backArrow = view.findViewById(R.id.img_toolbar_back_arrow);
        toolbarTitle.setText(getString(R.string.settings));
        toolbarTitle.setVisibility(View.VISIBLE);
        backArrow.setVisibility(View.VISIBLE);
        notificationSettings = view.findViewById(R.id.notification_settings);
        shareApp = view.findViewById(R.id.share_app);
        rateApp = view.findViewById(R.id.rate_app);
        customizeSection = view.findViewById(R.id.customize_section);
        savedContent = view.findViewById(R.id.saved_content);
        autoPlayToggle = view.findViewById(R.id.toggle_auto_play);
        notificationToggle = view.findViewById(R.id.toggle_notification);
        feedback = view.findViewById(R.id.feedback);
        clearApp = view.findViewById(R.id.clear_app);
        downloadImage = view.findViewById(R.id.download_image);
        widgetSettings = view.findViewById(R.id.widget_settings);
        versionText = view.findViewById(R.id.tv_version);
        terms = view.findViewById(R.id.terms);
        privacy = view.findViewById(R.id.privacy);
    }

    private void bindListeners() {
        notificationSettings.setOnClickListener(this);
        clearApp.setOnClickListener(this);
        feedback.setOnClickListener(this);
        downloadImage.setOnClickListener(this);

        customizeSection.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        rateApp.setOnClickListener(this);
        savedContent.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        // The toggles take their stored state before their listeners are attached, so opening the
        // screen fires no onCheckedChanged. prefs is also what that handler writes through.
        prefs = AppSettings.getInstance(DraroTorApplication.getInstance());
        // Set toggle state
        if (prefs.isAutoPlayEnabled())
            autoPlayToggle.setChecked(true);
        else
            autoPlayToggle.setChecked(false);

        if (prefs.isNotificationEnabled())
            notificationToggle.setChecked(true);
        else
            notificationToggle.setChecked(false);
        autoPlayToggle.setOnCheckedChangeListener(this);
        notificationToggle.setOnCheckedChangeListener(this);

        widgetSettings.setOnClickListener(this);

        // Shows the version as the name followed by the code in brackets, for example 2.3.1 (45).
        versionText.setText(AppUtils.getVersionName(getContext()) + " (" + AppUtils.getVersionCode(getContext()) + ")");

        privacy.setOnClickListener(this);
        terms.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The parent fragment is fetched again on each tap. The page cases call openPage on it as
        // a NavigationHost, and the back-arrow case casts the same parent to MainHost, so the
        // parent must be both.
        parentFragment = (NavigationHost) getParentFragment();
        switch (view.getId()) {
            case R.id.img_toolbar_back_arrow:
                String screenName = AppConstants.SCREEN_NAME;
                AnalyticsTracker.trackScreenEnd(getActivity(), "Settings");
                ((MainHost) getParentFragment()).goBack();
                break;
            case R.id.share_app:
                AnalyticsTracker.logEvent("settings_shareApp");
                // Builds share data for the app itself rather than for an item. The link is the
                // store link resource and the title a fixed string, with an empty description, no
                // item id or type, and the IsApp value set.
                ShareData shareData = new ShareData();
                shareData.setContentUrl(getString(R.string.play_store_link));
                shareData.setItemDesc("");
                shareData.setItemID(null);
                shareData.setImageUrl(getResources().getString(R.string.app_logo_url));
                shareData.setItemTitle(getString(R.string.hey_check_out));
                shareData.setItemType(null);
                shareData.setIsApp("IsApp");

                ShareHelper.share(getActivity(), shareData);

                break;
            case R.id.rate_app:
                AnalyticsTracker.logEvent("settings_rateApp");

                // First tries the playstore_link resource. If no app can handle that URI, the
                // ActivityNotFoundException sends it to the play_store_link resource, and a
                // failure there is only logged, so the tap shows nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_link))));
                } catch (ActivityNotFoundException e2) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.play_store_link))));
                    } catch (Exception e) {
                        AppLogger.logMessage(e.getMessage());
                    }
                }
                break;
            case R.id.saved_content:
                AnalyticsTracker.logEvent("settings_read_offline");
                // Page cases differ only in the analytics event and the name passed to openPage
                // along with 0. Every name here is a literal string except the widget page, whose
                // name comes from a string resource.
                parentFragment.openPage(0, "Offline Reading");
                break;
            case R.id.clear_app:
                AnalyticsTracker.logEvent("settings_appMemoryClear");
                showClearCacheDialog();
                break;
            case R.id.customize_section:
                AnalyticsTracker.logEvent("settings_sectioncustomise");
                parentFragment.openPage(0, "Customize Sections");
                break;
            case R.id.feedback:
                AnalyticsTracker.logEvent("settings_feedback");
                parentFragment.openPage(0, "feedback");
                break;
            case R.id.download_image:
                AnalyticsTracker.logEvent("settings_image_download");
                parentFragment.openPage(0, "Download Image");
                break;
            case R.id.widget_settings:
                AnalyticsTracker.logEvent("settings_widget");
                parentFragment.openPage(0, getResources().getString(R.string.widget_settings));
                break;
            case R.id.privacy:
                AnalyticsTracker.logEvent("settings_privacyPolicy");
                parentFragment.openPage(0, "Privacy Policy");
                break;
            case R.id.terms:
                AnalyticsTracker.logEvent("settings_terms");
                parentFragment.openPage(0, "Terms of Service");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.toggle_auto_play:
                if (isChecked) {
                    // commit writes the preference synchronously, so the value is stored before
                    // resetMainFragment runs. Any exception from the reset, including a host that
                    // is not a HomeActivity, is swallowed. Turning auto-play off only stores false
                    // and logs; it does not reset the main fragment.
                    prefs.getEditor().putBoolean("AutoPlay", true).commit();
                    AnalyticsTracker.logEvent("settings_videoautoplay_on");
                    try {
                        ((HomeActivity) getActivity()).resetMainFragment();
                    } catch (Exception e) {
                    }
                } else {
                    prefs.getEditor().putBoolean("AutoPlay", false).commit();
                    AnalyticsTracker.logEvent("settings_videoautoplay_off");
                }
                break;
            case R.id.toggle_notification:

                // The notification setting is stored through AppUtils with the switch's current
                // state, which here equals isChecked. The event logged after it records which way
                // the switch went.
                AppUtils.setNotificationEnabled(getActivity(), notificationToggle.isChecked());

                if (notificationToggle.isChecked()) {
                    AnalyticsTracker.logEvent("settings_notification_permission_on");
                } else {
                    AnalyticsTracker.logEvent("settings_notification_permission_off");
                }
                break;
        }
    }

    /**
     * Any exception while building or showing the dialog is logged, and the dialog then does not
     * appear. Only the button whose text is the R.string.yes resource clears data. The other
     * button, and cancelling by back press or a touch outside, leave everything in place.
     */
    private void showClearCacheDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle(getString(R.string.do_you_wish_to_continue));
            dialog.setMessage(getString(R.string.you_will_lose));
            dialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalyticsTracker.logEvent("settings_appMemoryClear_no");
                    dialog.dismiss();
                }
            });

            dialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AnalyticsTracker.logEvent("settings_appMemoryClear_yes");
                    // Data is cleared first, and only then is AppUtils told, with this fragment's
                    // context, that the cache was cleared.
                    clearCache();
                    AppUtils.onCacheCleared(getContext());
                }
            });

            dialog.setCancelable(true);
            AlertDialog alert = dialog.create();
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        } catch (Exception e) {
            AppLogger.logError(AppLogger.logTag, e.getMessage());
        }
    }

    /**
     * Deletes all bookmarks and saved content, then the app's cache directory and data through
     * CacheCleaner. The two deleteAll calls sit outside the try, so an exception from either
     * leaves the method before the cache is touched and shows no toast. Only failures in the cache
     * steps are caught, logged and reported with the failure toast.
     */
    public void clearCache() {
        Bookmark.deleteAll(DraroTorApplication.getInstance());
        SavedContent.deleteAll(DraroTorApplication.getInstance());
        try {
            CacheCleaner.deleteDir(DraroTorApplication.getInstance().getCacheDir());
            CacheCleaner.clearData(DraroTorApplication.getInstance());
            Toast.makeText(DraroTorApplication.getInstance(), R.string.clear_cache_successful, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.logError(AppLogger.logTag, e.getMessage());
            Toast.makeText(DraroTorApplication.getInstance(), R.string.clear_cache_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
