package in.MireVan.adapter;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.Skin;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import in.MireVan.headlines.GlobVar;
import in.MireVan.headlines.NewsDetails;
import in.MireVan.headlines.R;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.ImageLoader;

import java.util.HashSet;
import java.util.List;

/**
 * Demonstrates how to host multiple {@link JWPlayerView} widgets in an
 * {@link android.widget.ListView}, and switching their contents to fullscreen.
 */
public class EmbeddedPlayerAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private List<PlaylistItem> mPlaylist;
    private HashSet<JWPlayerView> mPlayerViews = new HashSet<JWPlayerView>();
    /**
     * Static so that the static onBackPressed can reach it, which means it is shared by every
     * adapter instance. It is non-null only while a player sits in the root content view.
     */
    private static JWPlayerView mFullscreenPlayer;

    private NewsDetails mActivity;

    private View mDecorView;
    private ViewGroup mRootView;
    private ImageLoader imageLoader;

    /**
     * A Fullscreen Handler that moves the current JWPlayerView to the full view of the app,
     * and returns the player view to the original ListView when done.
     */
    private class ListViewFullscreenHandler implements FullscreenHandler {

        private JWPlayerView mPlayerView;
        private ViewGroup mPlayerContainer;

        public ListViewFullscreenHandler(ViewGroup playerContainer, JWPlayerView playerView) {
            mPlayerContainer = playerContainer;
            mPlayerView = playerView;
        }

        @Override
        public void onFullscreenRequested() {
            // Hide the system ui
            hideSystemUI();

            // Tell the parent Activity of the fullscreen request
            mActivity.setFullScreen(true);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Tell the player we're going fullscreen
            mPlayerView.destroySurface();

            // Remove player view from the ListView
            mPlayerContainer.removeView(mPlayerView);

            // Switch customization of the player
            mPlayerView.setSkin(Skin.SEVEN);

            // Reinitialize the surface to reflect the new surface size and skin
            mPlayerView.initializeSurface();

            // Add player view into the activity to full screen it.
            mRootView.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            mRootView.addView(mPlayerView, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mFullscreenPlayer = mPlayerView;
                        }
                    }
            );

        }

        @Override
        public void onFullscreenExitRequested() {
            // Show the system ui again
            showSystemUI();

            // Return to portrait mode
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Tell the player we're going windowed
            mPlayerView.destroySurface();

            // Remove player view from the activity
            mRootView.removeView(mPlayerView);

            // Reinitialize the surface to reflect the new surface size
            mPlayerView.initializeSurface();

            // Add player view back into the ListView to return exit fullscreen.
            mPlayerContainer.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            mPlayerContainer.addView(mPlayerView, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mFullscreenPlayer = null;
                        }
                    }
            );
        }

        /**
         * These callbacks are left empty. Orientation and system UI are handled by the two methods
         * above.
         */
        @Override
        public void onAllowRotationChanged(boolean b) {
        }

        @Override
        public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {

        }

        @Override
        public void setUseFullscreenLayoutFlags(boolean b) {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onDestroy() {

        }

    }

    /**
     * Attaches itself to listView. The content frame (android.R.id.content) is the parent used for
     * fullscreen.
     */
    public EmbeddedPlayerAdapter(NewsDetails activity, ListView listView, List<PlaylistItem> listItems) {
        mActivity = activity;
        mPlaylist = listItems;
        mLayoutInflater = LayoutInflater.from(activity);
        listView.setAdapter(this);

        // This is the fullscreen request for JWPlayer to take care of the root View
        mDecorView = activity.getWindow().getDecorView();
        mRootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Replaces the global tracker that every player listener below reports to.
        GlobVar.analyticTracker=new RalnedexGoogleAnalyticTracker(mActivity);
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }


    @Override
    public int getCount() {
        return mPlaylist.size();
    }

    @Override
    public Object getItem(int i) {
        return mPlaylist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return mPlaylist.get(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflate a new View if there is not an existing View that we can reuse.
        {

            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.embedded_list_item, null);
            }
            final FrameLayout playerContainer = convertView.findViewById(R.id.player_container);
            RelativeLayout placeholder = playerContainer.findViewById(R.id.player_placeholder);


            ImageView poster = playerContainer.findViewById(R.id.player_poster);
            imageLoader.DisplayImage(mPlaylist.get(position).getImage(), poster);
            // Container for storing existing player if there's one in it
            final PlaylistItem playlistItem = (PlaylistItem) getItem(position);
            JWPlayerView player = null;

            // Search for a JWPlayerView in the ViewGroup
            for (int i = 0; i < playerContainer.getChildCount(); i++) {
                if (playerContainer.getChildAt(i) instanceof JWPlayerView) {
                    player = (JWPlayerView) playerContainer.getChildAt(i);
                    // This is an identity comparison, not equals.
                    if (player.getPlaylistItem(player.getPlaylistIndex()) != playlistItem) {
                        // The player in the container does not match with the requested playlist.
                        // So stop and hide it to reuse later.
                        player.stop();
                        player.setVisibility(View.GONE);
                    }
                }
            }

            // Captured for the click listener. Null means a player is created on the first tap.
            final JWPlayerView finalPlayer = player;

            placeholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pause all the JWPlayerView objects before showing the current player.
                    onPause();
                    JWPlayerView playerView;
                    if (finalPlayer == null) {
                        PlayerConfig config = new PlayerConfig.Builder().build();

                        playerView = new JWPlayerView(mActivity, config);
                        playerView.setFullscreenHandler(new ListViewFullscreenHandler(playerContainer, playerView));
                        // Every player created is added and none is ever removed, so onPause,
                        // onResume and onDestroy reach all of them.
                        mPlayerViews.add(playerView);

                        // Add view to our list view.
                        playerContainer.addView(playerView);
                    } else {
                        playerView = finalPlayer;
                        playerView.setVisibility(View.VISIBLE);
                    }

                    // Handle play action
                    if (finalPlayer == null) {
                    playerView.addOnPlayListener(new VideoPlayerEvents.OnPlayListener() {
                        @Override
                        public void onPlay(PlayerState playerState) {
                            GlobVar.analyticTracker.trackEvent("AT ANDROID APP JW PLAYER VIDEO EMBED", mActivity.getString(R.string.jwPlayAction));

                            // Pauses every other player when this one starts, so only one plays at
                            // a time.
                            onPauseAll(playlistItem);
                        }
                    });

                    // Handle pause action
                    playerView.addOnPauseListener(new VideoPlayerEvents.OnPauseListener() {
                        @Override
                        public void onPause(PlayerState playerState) {
                            GlobVar.analyticTracker.trackEvent("AT ANDROID APP JW PLAYER VIDEO EMBED", mActivity.getString(R.string.jwPauseAction));

                        }
                    });

                    // Handle seek action
                    playerView.addOnSeekListener(new VideoPlayerEvents.OnSeekListener() {
                        @Override
                        public void onSeek(int from, int to) {
                            GlobVar.analyticTracker.trackEvent("AT ANDROID APP JW PLAYER VIDEO EMBED", mActivity.getString(R.string.jwSeekAction));

                        }
                    });

                    // Handle complete action
                    playerView.addOnCompleteListener(new VideoPlayerEvents.OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            GlobVar.analyticTracker.trackEvent("AT ANDROID APP JW PLAYER VIDEO EMBED", mActivity.getString(R.string.jwCompleteAction));

                        }
                    });

                    // Handle buffer action
                    playerView.addOnBufferListener(new VideoPlayerEvents.OnBufferListener() {
                        @Override
                        public void onBuffer(PlayerState playerState) {
                            GlobVar.analyticTracker.trackEvent("AT ANDROID APP JW PLAYER VIDEO EMBED", mActivity.getString(R.string.jwBufferAction));

                        }
                    });

                    final JWPlayerView finalPlayerView = playerView;
                    playerView.addOnFullscreenListener(new VideoPlayerEvents.OnFullscreenListener() {
                        @Override
                        public void onFullscreen(boolean b) {
                            // Event listeners can be used to update the parent Activity
                            mActivity.setFullScreen(b);

                            // Set focus of the view
                            finalPlayerView.requestFocus();
                        }
                    });
                    }

                    // Configure the player for playback in the current position
                    playerView.load(playlistItem);
                    // The tap goes straight to fullscreen, which runs
                    // ListViewFullscreenHandler.onFullscreenRequested.
                    playerView.setFullscreen(true, true);
                    playerView.play(true);
                }
            });
        }

        return convertView;

    }

    /**
     * Tell all the players to pause.
     */
    public void onPause() {
        for (JWPlayerView playerView : mPlayerViews) {
            playerView.onPause();
        }
    }

    /**
     * Tell all the players that are not currently playing this playlist item to pause.
     *
     * @param playlistItem The currently playing playlist item.
     */
    public void onPauseAll(PlaylistItem playlistItem) {
        for (JWPlayerView playerView : mPlayerViews) {
            // Compares each player's current item by file URL rather than by identity.
            String url1 = playerView.getPlaylist().get(playerView.getPlaylistIndex()).getFile();
            String url2 = playlistItem.getFile();
            if (!url1.equals(url2)) {
                playerView.onPause();
            }
        }
    }

    /**
     * Tell all the players to resume.
     */
    public void onResume() {
        for (JWPlayerView playerView : mPlayerViews) {
            playerView.onResume();
        }
    }

    /**
     * Tell all the players to release resources.
     */
    public void onDestroy() {
        for (JWPlayerView playerView : mPlayerViews) {
            playerView.onDestroy();
        }
        if (mPlayerViews.contains(mFullscreenPlayer)) {
            mFullscreenPlayer = null;
        }
    }

    /**
     * @return true when one of the players are in fullscreen mode.
     */
    public boolean isFullscreen() {
        return mFullscreenPlayer != null;
    }

    /**
     * This method should be tied to the Activity's onBackPressed() call.
     */
    public static void onBackPressed() {
        // Does nothing unless a player is currently fullscreen.
        if (mFullscreenPlayer != null) {
            mFullscreenPlayer.setFullscreen(false, false);
        }
    }

    /**
     * Show the system ui again.
     */
    private void showSystemUI() {
        // Keeping only LAYOUT_STABLE clears the flags set in hideSystemUI, so the bars show again.
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Hide the system ui (status bar)
     */
    private void hideSystemUI() {
        // IMMERSIVE keeps the status and navigation bars hidden until the user swipes from an
        // edge.
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
