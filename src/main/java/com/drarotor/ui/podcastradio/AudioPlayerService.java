/*
 * Runs podcast playback as a foreground Android service that drives the shared PodcastPlayer
 * singleton and keeps a media-style notification in step with it. onStartCommand applies a
 * one-time ad and autoplay config, loads a playlist of Channel items, and installs player and ad
 * listeners. Those listeners, the notification buttons and the playback receiver all talk through
 * "PODCAST_TRACK_PLAYBACK" broadcasts that carry an integer PLAY_BACK_EVENT code. The service also
 * receives its own broadcasts, so a code it sends can start a pause or resume here. The fields
 * isPlaying, currentTitle and thumbnailUrl are shared by every path and decide what each rebuilt
 * notification shows. A one-second progress loop records the highest percentage reached, which
 * feeds the quartile, completion and duration analytics.
 */
package com.drarotor.ui.podcastradio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.util.AppSettings;
import com.drarotor.util.NetworkUtils;
import com.drarotor.util.PrefsManager;
import com.drarotor.vo.radio.Channel;

import in.MireVan.headlines.R;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The service is registered on EventBus from onCreate until onDestroy and reacts to PlayerEvent
 * "stop" and "pause_from_other" posted from anywhere in the app.
 */
public class AudioPlayerService extends Service {

    /**
     * The playlist. Index 0 is always the current track, and it is removed when that track ends,
     * so the list shrinks as playback advances.
     */
    private ArrayList<Channel> channels;
    /**
     * This handler is created again on every progress tick and set to null by stopProgressUpdates,
     * so null means no loop is scheduled from here.
     */
    private Handler progressHandler;
    /**
     * Keeps a second progress loop from starting each time the player reports STATE_READY.
     */
    private boolean isTimerRunning;
    /**
     * The same id is used to create the channel, to build every notification and to delete the
     * channel on close.
     */
    private String notificationChannelId = "Example podcast radio";

    private String currentTitle = "Example Podcast";
    /**
     * Decides the play or pause icon and which PendingIntent the play/pause button carries, so it
     * must be updated before buildNotification is called.
     */
    private boolean isPlaying;
    /**
     * Comes from the podcast config. When false, a finished track is dropped from the list and
     * playback stops instead of moving on.
     */
    private boolean autoPlayNext = true;
    /**
     * Ensures the config extra is applied only once per service instance. onDestroy resets it.
     */
    private boolean configApplied = false;

    private String thumbnailUrl;

    /**
     * -1 means no start time is recorded. markPlayStart sets it only from -1, and
     * logPlayedDuration consumes it and sets it back to -1.
     */
    private long playStartTime = -1;

    /**
     * Taken from a channel id that contains '-': "12-34" gives podcastId "12" and episodeId "34".
     * An id without '-' leaves the earlier values in place.
     */
    String podcastId,episodeId;

    /**
     * Highest playback percentage seen for the current track. -1 means no sample yet.
     */
    int quartileProgress = -1;

    /**
     * Holds the ad settings and the image URL that buildNotification loads into the notification.
     */
    PodcastConfigDataClass podcastConfig;

    String pauseAction = "pause";
    /**
     * When this boolean extra is true on an intent, handleStopIntent tears the whole playback
     * down.
     */
    String destroyExtraKey = "DESTROY_AUDIO_SERVICE";
    /**
     * A string extra read first in onStartCommand. The value "yes" makes the service post a stop
     * event and stop itself.
     */
    String stopServiceExtraKey = "stop_service";

    String logTag = "AUDIO_SERVICE";

    /**
     * Listens for local connectivity broadcasts. It retries the player only when the broadcast
     * reports a connection and NetworkUtils confirms it.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(getString(R.string.network_status),
                    false) && NetworkUtils.isConnected(getApplicationContext())){
                PodcastPlayer.getInstance().retry();
            }
        }
    };

    /**
     * Handles PLAY_BACK_EVENT codes 2 (pause), 1 (resume), 12 (forward), 13 (back) and 14 (close).
     * The other codes this service broadcasts (0, 4, 6, 10, 11, 16) fall through with no effect.
     * The intent must carry an action.
     */
    private BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (null!=intent && null!=intent.getAction() &&
                    intent.hasExtra("PLAY_BACK_EVENT")) {

                if (2 == intent.getIntExtra("PLAY_BACK_EVENT", -1)) {

                    PodcastPlayer.getInstance().pause();
                    // Passing false drops foreground status but keeps the notification. isPlaying
                    // is cleared before the rebuild so the new notification shows the play icon.
                    stopForeground(false);
                    isPlaying = false;
                    NotificationManagerCompat.from(AudioPlayerService.this)
                            .notify(10011, buildNotification(currentTitle, false));
                    // This preference flag records whether the service is actively playing.
                    PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", false);

                    EventBus.getDefault().post(new PlayerEvent(pauseAction));

                    // The visible mini player is removed as well when playback pauses from here.
                    if (AppSettings.getInstance(AudioPlayerService.this).isPodcastPlayerVisible()){
                        EventBus.getDefault().post(new PlayerEvent("remove"));
                    }

                }
                else if (1 == intent.getIntExtra("PLAY_BACK_EVENT", -1)) {

                    // Resuming starts a fresh quartile sample.
                    quartileProgress = -1;
                    isPlaying = true;
                    EventBus.getDefault().post(new PlayerEvent("play"));
                    // Audio focus is requested before resume so the player does not start while
                    // another app holds focus.
                    requestAudioFocus();
                    PodcastPlayer.getInstance().resume();
                    // With isPlaying already true, the foreground notification shows the pause
                    // icon and routes its button to code 2.
                    startForeground(10011,
                            buildNotification(currentTitle, true));
                    PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING",
                            true);

                }else if (12 == intent.getIntExtra("PLAY_BACK_EVENT", -1)) {

                    // 10000 ms moves 10 seconds forward. Code 13 below moves the same amount back.
                    PodcastPlayer.getInstance().seekBy(10000L);

                }else if (13 == intent.getIntExtra("PLAY_BACK_EVENT", -1)) {

                    PodcastPlayer.getInstance().seekBy(-10000L);

                }else if (14 == intent.getIntExtra("PLAY_BACK_EVENT", -1)) {

                    EventBus.getDefault().post(new PlayerEvent("stop"));

                    NotificationManagerCompat.from(AudioPlayerService.this)
                            .deleteNotificationChannel(notificationChannelId);

                    PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", false);

                    isPlaying = false;

                    // A new intent carrying the destroy extra sends the close button through the
                    // same teardown as a finished playlist.
                    Intent i = new Intent();
                    i.putExtra(destroyExtraKey, true);
                    handleStopIntent(i);

                    isTimerRunning = false;

                    AppSettings.getInstance(AudioPlayerService.this).setPodcastActive(false);

                    if (AppSettings.getInstance(AudioPlayerService.this).isPodcastPlayerVisible()){
                        EventBus.getDefault().post(new PlayerEvent("remove"));
                    }

                }

            }

        }
    };


    /**
     * The EventBus and connectivity registrations made here are undone in onDestroy.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);

        LocalBroadcastManager.getInstance(DraroTorApplication.getInstance()).registerReceiver(networkReceiver,
                new IntentFilter("com.drarotor.connectivity_changed"));
    }

    /**
     * All cleanup runs inside one try, so the first exception skips every later step and is only
     * logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
            LocalBroadcastManager.getInstance(DraroTorApplication.getInstance()).unregisterReceiver(networkReceiver);
            NotificationManagerCompat.from(AudioPlayerService.this)
                    .cancel(10011);
            PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", false);

            // Pairs with the registration in onStartCommand, which runs only for intents without
            // the stop_service extra.
            unregisterReceiver(playbackReceiver);

            DraroTorApplication application = DraroTorApplication.getInstance();
            AudioManager mAudioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.abandonAudioFocus(audioFocusListener);

            configApplied = false;

            isTimerRunning = false;

            if (null!=progressHandler){
                progressHandler = null;
            }

            if (null!=progressRunnable){
                progressRunnable = null;
            }

            AppLogger.log(logTag, "Destroyed...");

        } catch (Exception e) {
            AppLogger.log(logTag, "Error while Destroy");
        }
    }

    /**
     * Runs on the main thread. "stop" releases audio focus, removes the foreground state, posts
     * and then cancels the notification, deletes the channel, and stops and releases the player.
     * "pause_from_other" becomes a code 2 broadcast that the playback receiver turns into a pause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayerEvent event) {
        if (event.action.equals("stop")) {
            DraroTorApplication app = DraroTorApplication.getInstance();
            AudioManager mAudioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.abandonAudioFocus(audioFocusListener);
            stopSelf();

            // true removes the notification together with the foreground state.
            stopForeground(true);

            NotificationManagerCompat.from(AudioPlayerService.this)
                    .notify(10011, buildNotification(currentTitle, false));
            NotificationManagerCompat.from(AudioPlayerService.this)
                    .cancel(10011);

            NotificationManagerCompat.from(AudioPlayerService.this)
                    .deleteNotificationChannel(notificationChannelId);

            PodcastPlayer.getInstance().stop();
            PodcastPlayer.getInstance().release();

        }else if (event.action.equals("pause_from_other")){
            sendPauseBroadcast();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * Order matters. A stop_service request returns at once. Otherwise the channel and the
     * receiver are set up and the service goes to the foreground before any other handling. The
     * destroy, mute and forward intents each stop processing early. Only a plain playback intent
     * reaches config, playlist and listener setup, and only that path returns START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (null!=intent && null!=intent.getExtras().getString(stopServiceExtraKey)) {

            // Any value other than "yes" (case ignored) does nothing, yet still returns
            // START_NOT_STICKY.
            if (intent.getExtras().getString(stopServiceExtraKey).equalsIgnoreCase("yes")){
                EventBus.getDefault().post(new PlayerEvent("stop"));
                stopSelf();
                AppLogger.log(logTag, "Stopping SELF");
            }

            return START_NOT_STICKY;
        }

        AppLogger.log(logTag, "Starting service");

        createNotificationChannel();

        registerReceiver(playbackReceiver, new IntentFilter("PODCAST_TRACK_PLAYBACK"));

        // Going to the foreground first means every branch below runs with the notification
        // already posted.
        startForeground(10011, buildNotification(currentTitle, true));

        if (handleStopIntent(intent)) return super.onStartCommand(intent, flags, startId);

        if (handleMuteStatus(intent)) return super.onStartCommand(intent, flags, startId);

        if (handleForwardIntent(intent)) return super.onStartCommand(intent, flags, startId);

        // This local copy of the player state shadows the isPlaying field, which stays as it was
        // here.
        boolean isPlaying = PodcastPlayer.getInstance().isPlaying();

        PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", isPlaying);

        AppLogger.log(logTag, "Its Running: " + isPlaying);

        if (isPlaying){

            AppLogger.log(logTag, "Starting audio service in onstartcommand...");
            startForeground(10011, buildNotification(currentTitle, true));

        }else PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", false);


        handlePlaybackIntent(intent);

        registerPlayerListener();

        registerAdCallbacks();

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        AppLogger.log(logTag, "TaskRemoved");
    }

    /**
     * Seeks by the given milliseconds, and a negative value rewinds. Returning true ends
     * onStartCommand early.
     */
    private boolean handleForwardIntent(Intent intent) {

        if (null==intent || !intent.hasExtra("IS_FORWARD_IN_MILIS"))
            return false;

        long forwardTime = intent.getLongExtra("IS_FORWARD_IN_MILIS", -1);

        PodcastPlayer.getInstance().seekBy(forwardTime);

        return true;
    }

    /**
     * Applies the mute extra to the player and ends onStartCommand early.
     */
    private boolean handleMuteStatus(Intent intent) {

        if (null==intent || !intent.hasExtra("MUTE_STATUS"))
            return false;

        boolean shouldBeMuted = intent.getBooleanExtra("MUTE_STATUS", false);

        PodcastPlayer.getInstance().setMuted(shouldBeMuted);

        return true;
    }

    /**
     * Teardown order: leave the foreground, pause, stop and release the player, stop the progress
     * loop, rebuild and then cancel the notification, clear the preference flag, flush quartile
     * analytics while quartileProgress is still set, then post "stop" so onMessageEvent stops the
     * service. Returns false unless the destroy extra is present and true.
     */
    private boolean handleStopIntent(Intent intent) {

        if (null==intent || !intent.hasExtra(destroyExtraKey)
                || !intent.getBooleanExtra(destroyExtraKey, false))
            return false;

        stopForeground(true);

        PodcastPlayer.getInstance().pause();
        PodcastPlayer.getInstance().stop();
        PodcastPlayer.getInstance().release();

        stopProgressUpdates();

        NotificationManagerCompat.from(AudioPlayerService.this).notify(10011,
                buildNotification(currentTitle, false));

        NotificationManagerCompat.from(AudioPlayerService.this).cancel(10011);

        PrefsManager.getInstance().putBoolean("IS_PODCAST_SERVICE_RUNNING", false);

        // Must run before anything resets quartileProgress, or the partial-listen event would be
        // lost.
        logQuartileProgress();

        EventBus.getDefault().post(new PlayerEvent("stop"));

        super.onDestroy();

        return true;
    }

    /**
     * Turns ad lifecycle callbacks into PLAY_BACK_EVENT 10 (ad active) or 11 (no ad). Pause,
     * resume, load and buffering still count as active. Only end and error report 11.
     */
    private void registerAdCallbacks(){

            PodcastPlayer.getInstance().setAdCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                @Override
                public void onPlay() {
                    AppLogger.log("Ad", "play");
                    sendAdStateChanged(true);
                }

                @Override
                public void onVolumeChanged(int percentage) {

                }

                @Override
                public void onPause() {
                    AppLogger.log("Ad", pauseAction);
                    sendAdStateChanged(true);
                }

                @Override
                public void onResume() {
                    sendAdStateChanged(true);
                }

                @Override
                public void onLoaded() {
                    AppLogger.log("Ad", "Loaded");
                    sendAdStateChanged(true);
                }

                @Override
                public void onEnded() {
                    AppLogger.log("Ad", "ended");
                    sendAdStateChanged(false);
                }

                @Override
                public void onError() {
                    AppLogger.log("Ad", "error");
                    sendAdStateChanged(false);
                }

                @Override
                public void onBuffering() {
                    AppLogger.log("Ad", "buffering");
                    sendAdStateChanged(true);
                }
            });

    }

    /**
     * Installs the ExoPlayer listener that drives notification updates, playlist advance, progress
     * tracking and analytics.
     */
    private void registerPlayerListener(){

        PodcastPlayer.getInstance().setPlayerListener(
                new Player.EventListener() {

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                        PodcastPlayer.getInstance().getCurrentSeekPosition();

                        // A track change closes the analytics for the track that was playing, both
                        // its quartile and its played time.
                        logQuartileProgress();

                        logPlayedDuration();

                        AppLogger.log("Track changed", "New Track selected");

                    }

                    @Override
                    public void onIsPlayingChanged(boolean playing) {

                    }

                    // While playWhenReady is true, each state is broadcast as a code. READY (1)
                    // also reaches the playback receiver, which runs its resume branch. When
                    // playWhenReady is false, the player has paused on its own, and only the
                    // notification and isPlaying are updated.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                        if (playWhenReady) {

                            if (playbackState == Player.STATE_READY){

                                Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
                                intent.putExtra("PLAY_BACK_EVENT", 1);
                                intent.putExtra("IS_AD_PLAYING", PodcastPlayer.getInstance().isAdPlaying());
                                sendBroadcast(intent);

                                // This stores the isPlaying field as it is at this moment, before
                                // the receiver handles the code 1 just broadcast.
                                PrefsManager.getInstance().putBoolean("CURRENT_PODCAST_PLAYING", isPlaying);

                                int mCurrentTrackSeekPos = PodcastPlayer.getInstance().getCurrentSeekPosition();

                                PrefsManager.getInstance().putInt("CURRENT_PODCAST_SEEK_POS", mCurrentTrackSeekPos);

                                // Starts the one-second loop only once. stopProgressUpdates clears
                                // the flag so a later READY can start it again.
                                if (!isTimerRunning)
                                    updateProgress();

                                markPlayStart();

                                EventBus.getDefault().post(new PlayerEvent("play"));

                            }else if ((Player.STATE_BUFFERING == playbackState)) {

                                Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
                                intent.putExtra("PLAY_BACK_EVENT", 0);
                                sendBroadcast(intent);

                            }else if ((Player.STATE_ENDED == playbackState)){

                                // A list with zero or one entry means the playlist is done, so the
                                // service logs completion and tears down.
                                if (null == channels || channels.isEmpty() || channels.size() == 1){

                                    logPodcastComplete();

                                    stopProgressUpdates();

                                    isPlaying = false;

                                    sendPlaylistEnded();

                                }else{

                                    logPodcastComplete();

                                    EventBus.getDefault().post(new ChannelChangedEvent(channels.get(0)));

                                    channels.remove(0);

                                    // Autoplay off: the finished track is still removed, then
                                    // everything stops.
                                    if (!autoPlayNext){
                                        sendPlaylistEnded();
                                        return;
                                    }

                                    // A null next entry ends processing here without teardown.
                                    if (channels.isEmpty() || null == channels.get(0)) return;

                                    registerAdCallbacks();

                                    Channel channelModel = channels.get(0);

                                    PodcastPlayer.getInstance().play(channelModel);

                                    // Code 4 carries the new Channel so listeners can show the
                                    // next track.
                                    Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
                                    intent.putExtra("PLAY_BACK_EVENT", 4);
                                    intent.putExtra("CURRENT_TRACK_MODEL", channelModel);
                                    sendBroadcast(intent);

                                    String podCastTitle = channelModel.getTitle();

                                    currentTitle = podCastTitle;

                                    thumbnailUrl = channelModel.getThumbnailUrl();

                                    if (null!=channelModel && null!=channelModel.getId() &&
                                            channelModel.getId().contains("-")) podcastId = channelModel.getId().split("-")[0];

                                    if (null!=channelModel && null!=channelModel.getId() &&
                                            channelModel.getId().contains("-")) episodeId = channelModel.getId().split("-")[1];


                                    // notify with the same id 10011 replaces the current
                                    // notification in place. No new foreground start is needed.
                                    Notification notification = buildNotification(podCastTitle, true);

                                    NotificationManagerCompat.from(AudioPlayerService.this)
                                            .notify(10011, notification);

                                    saveCurrentTrackPrefs(channelModel);
                                }

                            }

                        }else{

                            isPlaying = false;

                            // false keeps the notification visible so the user can resume from it.
                            stopForeground(false);

                            NotificationManagerCompat.from(AudioPlayerService.this)
                                    .notify(10011,
                                            buildNotification(currentTitle, false));
                        }

                    }

                    // Reports a pause in two ways, the EventBus event and the code 2 broadcast
                    // that makes the receiver pause, then asks the player to retry.
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        EventBus.getDefault().post(new PlayerEvent(pauseAction));
                        sendPauseBroadcast();
                        PodcastPlayer.getInstance().retry();
                        PrefsManager.getInstance().putBoolean("CURRENT_PODCAST_PLAYING", false);
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                        AppLogger.log("onPositionDiscontinuity", "onPositionDiscontinuity");

                        // An ad-insertion discontinuity marks the move from an ad back to content,
                        // so code 11 is sent.
                        if (reason == Player.DISCONTINUITY_REASON_AD_INSERTION){
                            sendAdStateChanged(false);
                        }

                    }
                });

    }

    private void sendAdStateChanged(boolean isAdPlaying){
        Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
        intent.putExtra("PLAY_BACK_EVENT",
                isAdPlaying ? 10 : 11);
        sendBroadcast(intent);
    }


    /**
     * Has two stages. The config extra is applied only once. The playback extras are read only
     * when both IS_PLAYING and IS_SOURCE_UPDATED are present: a new source loads the list and
     * plays index 0, the same source resumes unless nothing is loaded, and IS_PLAYING false
     * pauses. Returns currentTitle.
     */
    private String handlePlaybackIntent(Intent intent) {

        PodcastPlayer player = PodcastPlayer.getInstance();

        if (!configApplied && null!=intent && null!=intent.getParcelableExtra(PodcastIntentKeys.PODCAST_CONFIG)){

            podcastConfig = intent.getParcelableExtra(PodcastIntentKeys.PODCAST_CONFIG);

            // A config that reads as null returns before the playback extras are handled and
            // leaves configApplied false, so a later intent applies the config.
            if (null==podcastConfig) return "";

            player.setAdConfig(podcastConfig.adConfig);

            if (!TextUtils.isEmpty(podcastConfig.adTag)){
                player.setAdTag(podcastConfig.getAdTag());
            }

            // -1 means the position is unset and the player's own setting is kept. The same holds
            // for mid-roll and post-roll.
            if (podcastConfig.getPreRollPosition() != -1){
                player.setPreRollPosition(podcastConfig.preRollPosition);
            }

            if (podcastConfig.getMidRollPosition() != -1){
                player.setMidRollPosition(podcastConfig.midRollPosition);
            }

            if (podcastConfig.getPostRollPosition() != -1){
                player.setPostRollPosition(podcastConfig.getPostRollPosition());
            }

            autoPlayNext = podcastConfig.autoPlayNext;

            configApplied = true;
        }

        if (null != intent && intent.hasExtra(PodcastIntentKeys.IS_PLAYING)
                && intent.hasExtra(PodcastIntentKeys.IS_SOURCE_UPDATED)){

            // The field is set from the extra first, so later notifications reflect the requested
            // state even when the list turns out empty.
            isPlaying = intent.getBooleanExtra(PodcastIntentKeys.IS_PLAYING, false);

            boolean isSourceUpdated = intent.getBooleanExtra(PodcastIntentKeys.IS_SOURCE_UPDATED, false);

            if (isPlaying){

                if (isSourceUpdated){

                    registerAdCallbacks();

                    requestAudioFocus();

                    // Replaces the whole playlist with the one in the intent.
                    channels = intent.getParcelableArrayListExtra(PodcastIntentKeys.CHANNEL_LIST);

                    if (null!=channels && !channels.isEmpty()){

                        Channel channelModel = channels.get(0);

                        AppLogger.log(logTag, "Calling Play on player now...");

                        player.play(channelModel);

                        currentTitle = channelModel.getTitle();

                        thumbnailUrl = channelModel.getThumbnailUrl();

                        if (null!=channelModel && null!=channelModel.getId() &&
                                channelModel.getId().contains("-")) podcastId = channelModel.getId().split("-")[0];

                        if (null!=channelModel && null!=channelModel.getId() &&
                                channelModel.getId().contains("-")) episodeId = channelModel.getId().split("-")[1];

                        saveCurrentTrackPrefs(channelModel);
                    }

                }else{


                    PodcastPlayer p = PodcastPlayer.getInstance();
                    // Example: paused at 30 s, position 30000 gives resume. Playing, or an ad
                    // running, also gives resume. Only an idle player at position 0 loads the list
                    // again.
                    boolean isReady = p.isPlaying();
                    long playPos = p.getCurrentPosition();
                    boolean isAdPlaying = p.isAdPlaying();

                    // Start a fresh track only when nothing is playing or loaded yet
                    if (!isReady && playPos == 0 && !isAdPlaying){

                        registerAdCallbacks();

                        requestAudioFocus();

                        channels = intent.getParcelableArrayListExtra(PodcastIntentKeys.CHANNEL_LIST);

                        if (null!=channels && !channels.isEmpty()){

                            Channel channelModel = channels.get(0);

                            AppLogger.log(logTag, "Calling Play on player now...");

                            player.play(channelModel);

                            currentTitle = channelModel.getTitle();

                            thumbnailUrl = channelModel.getThumbnailUrl();

                            if (null!=channelModel && null!=channelModel.getId() &&
                                    channelModel.getId().contains("-")) podcastId = channelModel.getId().split("-")[0];

                            if (null!=channelModel && null!=channelModel.getId() &&
                                    channelModel.getId().contains("-")) episodeId = channelModel.getId().split("-")[1];

                            saveCurrentTrackPrefs(channelModel);
                        }
                    }else{
                        player.resume();
                    }

                }

            }else {
                // IS_PLAYING false only pauses. The playlist and the notification stay as they are
                // here.
                player.pause();
            }

        }

        return  currentTitle;
    }

    /**
     * Saves the current track as string and long preferences under CURRENT_PODCAST_TRACK_ keys.
     * The channel must not be null.
     */
    private void saveCurrentTrackPrefs(Channel channel) {
        PrefsManager prefsManager = PrefsManager.getInstance();
        prefsManager.putString("CURRENT_PODCAST_TRACK_ID", channel.getId());
        prefsManager.putString("CURRENT_PODCAST_TRACK_TITLE", channel.getTitle());
        prefsManager.putString("CURRENT_PODCAST_TRACK_AUDIO_URL", channel.getAudioUrl());
        prefsManager.putString("CURRENT_PODCAST_TRACK_THUMBNAIL_URL", channel.getThumbnailUrl());
        prefsManager.putLong("CURRENT_PODCAST_TRACK_DURATION", channel.getDuration());
    }

    /**
     * The teardown runs before code 6 is broadcast, so receivers of playlist-ended see a player
     * that is already released.
     */
    private void sendPlaylistEnded() {

        Intent i = new Intent();
        i.putExtra(destroyExtraKey, true);
        handleStopIntent(i);

        Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
        intent.putExtra("PLAY_BACK_EVENT",
                6);
        sendBroadcast(intent);
    }

    /**
     * Each run of updateProgress schedules this runnable again, which keeps the loop going.
     */
    Runnable progressRunnable = () -> updateProgress();

    /**
     * Synchronized on the service. Each tick broadcasts code 16 with the current and buffered
     * positions, schedules the next tick in 1000 ms, and updates the highest percentage reached.
     * new Handler() binds to the looper of the calling thread.
     */
    private void updateProgress() {

        synchronized (this) {

            isTimerRunning = true;

            PodcastPlayer mExoPlayer = PodcastPlayer.getInstance();

            long currentPos = mExoPlayer.getCurrentPosition();
            long bufferPos = mExoPlayer.getBufferedPosition();

            AppLogger.log("Current Pos: ", String.valueOf(currentPos));

            Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
            intent.putExtra("PLAY_BACK_EVENT",
                    16);
            intent.putExtra("CURRENT_PLAY_POS", currentPos);
            intent.putExtra("CURRENT_BUFFER_POS", bufferPos);
            sendBroadcast(intent);

            progressHandler = new Handler();
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.removeCallbacksAndMessages(null);

            long updateDelay = 1000;
            progressHandler.postDelayed(progressRunnable, updateDelay);

            // Keep the highest percentage reached, used for quartile analytics
            double currPlayData = mExoPlayer.getDuration();
            double currPosition = mExoPlayer.getCurrentPosition();
            // Example: position 50000 of 200000 gives 25. A zero duration gives NaN, which
            // Math.round turns into 0.
            int progress = (int) Math.round((currPosition / currPlayData) * 100);

            // Keeps the maximum, so seeking backwards never lowers the recorded progress.
            if ((progress > quartileProgress || quartileProgress == -1)){
                quartileProgress = progress;
            }
        }
    }

    /**
     * Rounds the highest progress down to a quartile, so 62 gives 50. Only 25, 50 and 75 are
     * logged. Below 25 nothing is sent, and 100 is left to logPodcastComplete. Always resets the
     * sample to -1.
     */
    private void logQuartileProgress(){
        int quartile = 0;

        if (quartileProgress < 25){
            quartile = 0;
        }else if (quartileProgress >= 25 && quartileProgress < 50){
            quartile = 25;
        }else if (quartileProgress >= 50 && quartileProgress < 75){
            quartile = 50;
        }else if (quartileProgress >= 75 && quartileProgress < 100){
            quartile = 75;
        }else{
            quartile = 100;
        }

        if (quartile > 0 && quartile != 100){

            Bundle params = new Bundle();
            params.putString("title", currentTitle);
            params.putString("percentage", "" + quartile);
            AnalyticsTracker.logEvent(getApplicationContext(),
                    "podcast_quartile", params);
        }

        quartileProgress = -1;
    }

    /**
     * Sends two events: a 100-percent quartile and a completion titled podcastId_title_episodeId.
     * An id never set appears as "null" in that string.
     */
    private void logPodcastComplete(){
        Bundle params = new Bundle();
        params.putString("title", currentTitle);
        params.putString("percentage", "100");
        AnalyticsTracker.logEvent(getApplicationContext(),
                "podcast_quartile", params);

        Bundle params1 = new Bundle();
        params1.putString("title", podcastId  + "_" + currentTitle + "_"+ episodeId);

        AnalyticsTracker.logEvent(getApplicationContext(),
                "podcast_complete", params1);
    }

    /**
     * Seconds of wall-clock time since the first READY, using integer division: 95400 ms gives 95.
     * Time spent paused in between is counted.
     */
    private void logPlayedDuration() {

        if (playStartTime != -1) {

            long millis = System.currentTimeMillis() - playStartTime;
            long duration = millis / 1000;
            AppLogger.log("logPodcastPlayedDuration", " logPodcastPlayedDuration: " + duration);

            playStartTime = -1;

            Bundle params = new Bundle();
            params.putLong("duration", duration);

            AnalyticsTracker.logEvent(getApplicationContext(),
                    "Podcast_duration", params);
        }
    }


    private void markPlayStart() {

        if (playStartTime == -1)
            playStartTime = System.currentTimeMillis();
    }

    /**
     * Does nothing when no loop is scheduled. Clearing isTimerRunning lets the next READY start
     * the loop again.
     */
    private void stopProgressUpdates() {
        if (null!=progressHandler){
            isTimerRunning = false;
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    /**
     * The playback receiver picks up code 2, so this broadcast both tells the UI about the pause
     * and makes the service pause.
     */
    public void sendPauseBroadcast() {
        Intent intent = new Intent("PODCAST_TRACK_PLAYBACK");
        intent.putExtra("PLAY_BACK_EVENT", 2);
        intent.putExtra("IS_AD_PLAYING", PodcastPlayer.getInstance().isAdPlaying());
        sendBroadcast(intent);
    }

    /**
     * Requests permanent focus on the music stream. The result is only logged, and a denied
     * request does not stop playback.
     */
    private void requestAudioFocus() {
        try {
            DraroTorApplication application = DraroTorApplication.getInstance();
            AudioManager mAudioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager != null) {
                int result = mAudioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    AppLogger.print("getAudioManager", "AUDIOFOCUS_REQUEST_GRANTED");
                }
            }
        } catch (Exception e) {
            AppLogger.print(AppLogger.TAG, e.getMessage());
        }
    }

    /**
     * Permanent and transient loss both pause, broadcast code 2, show the play icon and clear the
     * preference flag. Gains are only logged, so playback never resumes by itself. Ducking is only
     * logged.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener =
            focusChange -> {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        AppLogger.print("PODCAST Audio focus", "AUDIOFOCUS_GAIN");
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        AppLogger.print("PODCAST Audio focus", "AUDIOFOCUS_GAIN_TRANSIENT");
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                        AppLogger.print("PODCAST Audio focus", "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        PodcastPlayer.getInstance().onFocusLost();
                        PodcastPlayer.getInstance().pause();
                        sendPauseBroadcast();
                        isPlaying = false;
                        NotificationManagerCompat.from(AudioPlayerService.this)
                                .notify(10011, buildNotification(currentTitle, false));
                        PrefsManager.getInstance()
                                .putBoolean("IS_PODCAST_SERVICE_RUNNING", false);
                        AppLogger.print("PODCAST Audio focus", "AUDIOFOCUS_LOSS");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        PodcastPlayer.getInstance().onFocusLost();
                        PodcastPlayer.getInstance().pause();
                        sendPauseBroadcast();
                        isPlaying = false;
                        NotificationManagerCompat.from(AudioPlayerService.this)
                                .notify(10011, buildNotification(currentTitle, false));
                        PrefsManager.getInstance()
                                .putBoolean("IS_PODCAST_SERVICE_RUNNING", false);
                        AppLogger.print("PODCAST Audio focus", "AUDIOFOCUS_LOSS_TRANSIENT");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        AppLogger.print("Video Log", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");

                }
            };

    /**
     * Needed only on Android O and later. The channel has no sound, so notification updates stay
     * silent.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel serviceChannel = new NotificationChannel(
                    notificationChannelId,
                    "Example podcast radio",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            serviceChannel.setSound(null,null);

            NotificationManager manager = getSystemService(NotificationManager.class);

            if (null!=manager)
                manager.createNotificationChannel(serviceChannel);
            }
    }

    //Get Pending Intent
    private PendingIntent getHomePendingIntent() {

        // This intent is passed to setContentIntent, but the later setContentIntent call in
        // buildNotification replaces it.
        Intent nextIntent = new Intent(this, HomeActivity.class);

        return PendingIntent.getActivity(this,
                0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //Get Pending Intent
    private PendingIntent getPlayPausePendingIntent() {

        Intent nextIntent1 = new Intent("PODCAST_TRACK_PLAYBACK");
        nextIntent1.putExtra("PLAY_BACK_EVENT", 2);

        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this,
                10111, nextIntent1, PendingIntent.FLAG_UPDATE_CURRENT);


        Intent nextIntent2 = new Intent("PODCAST_TRACK_PLAYBACK");
        nextIntent2.putExtra("PLAY_BACK_EVENT", 1);

        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this,
                10112, nextIntent2, PendingIntent.FLAG_UPDATE_CURRENT);


        return isPlaying ? pendingIntent1 : pendingIntent2;
    }

    //Get Pending Intent
    private PendingIntent getForwardPendingIntent() {

        // Code 12 seeks 10 s forward. It is attached only in the expanded layout.
        Intent nextIntent1 = new Intent("PODCAST_TRACK_PLAYBACK");
        nextIntent1.putExtra("PLAY_BACK_EVENT", 12);

        return PendingIntent.getBroadcast(this,
                10113, nextIntent1,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //Get Pending Intent
    private PendingIntent getBackwardPendingIntent() {

        // Code 13 seeks 10 s back. It is attached only in the expanded layout.
        Intent nextIntent1 = new Intent("PODCAST_TRACK_PLAYBACK");
        nextIntent1.putExtra("PLAY_BACK_EVENT", 13);

        return PendingIntent.getBroadcast(this,
                10114, nextIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //Get Pending Intent
    private PendingIntent getClosePendingIntent() {

        // Code 14 starts the receiver's full close path. It is attached in both layouts.
        Intent nextIntent1 = new Intent("PODCAST_TRACK_PLAYBACK");
        nextIntent1.putExtra("PLAY_BACK_EVENT", 14);

        return PendingIntent.getBroadcast(this,
                10115, nextIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds the collapsed and expanded custom views with their button intents. The icons follow
     * the isPlaying field, not isOnGoing, which only sets whether the notification is ongoing.
     * Images arrive later through Glide, which updates notification 10011 again.
     */
    private Notification buildNotification(String title, boolean isOnGoing) {

        RemoteViews collapsedView = new RemoteViews(getPackageName(),
                R.layout.podcast_not);

        RemoteViews expandedView = new RemoteViews(getPackageName(),
                R.layout.podcast_not_expanded);

        collapsedView.setTextViewText(R.id.podcastTitle, title);
        collapsedView.setImageViewResource(R.id.imageView7, 2131231375);

        expandedView.setTextViewText(R.id.podcastTitle, title);
        expandedView.setImageViewResource(R.id.imageView7, 2131231375);

        expandedView.setOnClickPendingIntent(R.id.playPauseButton, getPlayPausePendingIntent());
        collapsedView.setOnClickPendingIntent(R.id.playPauseButton, getPlayPausePendingIntent());

        expandedView.setOnClickPendingIntent(R.id.forward, getForwardPendingIntent());

        expandedView.setOnClickPendingIntent(R.id.backward, getBackwardPendingIntent());

        expandedView.setOnClickPendingIntent(R.id.podcast_noti_close, getClosePendingIntent());
        collapsedView.setOnClickPendingIntent(R.id.podcast_noti_close, getClosePendingIntent());

        if (isPlaying){
            expandedView.setImageViewResource(R.id.playPauseButton, R.drawable.ic_pause);
            collapsedView.setImageViewResource(R.id.playPauseButton, R.drawable.ic_pause);
        }else{
            expandedView.setImageViewResource(R.id.playPauseButton, R.drawable.ic_play);
            collapsedView.setImageViewResource(R.id.playPauseButton, R.drawable.ic_play);
        }

        // Dismissing the notification starts this service with stop_service "yes", and
        // onStartCommand posts a stop event.
        Intent stopIntent = new Intent(this, AudioPlayerService.class);

        stopIntent.putExtra(stopServiceExtraKey, "yes");

        stopIntent.putExtra(destroyExtraKey, true);
        stopIntent.putExtra("PLAY_BACK_EVENT", 14);

        PendingIntent closePendingIntent = PendingIntent.getService(this,
                777, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Intent activityIntent = new Intent(this, HomeActivity.class);
        activityIntent.putExtra("tags", "podcast");
        // A random action from a set of 50 makes the intent unequal to earlier ones with another
        // action, so the system creates a new PendingIntent for it.
        activityIntent.setAction("action_" + new Random().nextInt(50));
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);

        new Random().nextInt(500);

        PendingIntent activityPendingIntent = PendingIntent.getActivity(this,
                10011, activityIntent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            builder.setSmallIcon(2131231375);
            builder.setColor(getResources().getColor(R.color.colorAccent));
            builder.setSound(null);

            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    2131231375));

        }else{

            builder.setSmallIcon(2131231375);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    2131231375));

        }

        // Later setters win: the content intent ends up as activityPendingIntent and the large
        // icon is cleared to null.
        builder.setSmallIcon(2131231375)
                .setContentTitle(title)
                .setOngoing(isOnGoing)
                .setOnlyAlertOnce(true)
                .setSound(null)
                .setAutoCancel(true)
                .setLargeIcon(null)
                .setContentIntent(getHomePendingIntent())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(activityPendingIntent)
                .setCustomContentView(collapsedView)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomBigContentView(expandedView)
                .setDeleteIntent(closePendingIntent);

        Notification notification = builder.build();

        // Images are loaded into the notification's remote views once Glide finishes
        NotificationTarget circleLayoutTarget = new NotificationTarget(getApplicationContext(), R.id.imageView8, expandedView,
                notification, 10011);

        NotificationTarget expandedLayoutTarget = new NotificationTarget(getApplicationContext(), R.id.imageView7,
                expandedView, notification, 10011);

        NotificationTarget smallLayoutTarget = new NotificationTarget(getApplicationContext(), R.id.imageView7,
                collapsedView, notification, 10011);

        // Glide's into() must be called on the main thread, so each load is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> {
                Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(thumbnailUrl)
                    .transform(new CenterCrop(), new RoundedCorners(25))
                    .into(circleLayoutTarget);
        });

        // The config image fills the same image slot in both layouts. Without a config, those
        // slots keep the fixed icon set above.
        if (null!=podcastConfig){

            new Handler(Looper.getMainLooper()).post(() -> {
                    Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(podcastConfig.getImageUrl())
                            .into(expandedLayoutTarget);
            });

            new Handler(Looper.getMainLooper()).post(() -> {
                    Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(podcastConfig.getImageUrl())
                            .into(smallLayoutTarget);
            });
        }

        // Returned before any image has loaded. Each NotificationTarget calls notify for id 10011
        // when its bitmap is ready.
        return notification;
    }
}
