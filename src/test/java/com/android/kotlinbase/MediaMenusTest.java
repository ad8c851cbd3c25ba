/*
 * Exercises the home screen's videos and photos tabs and its shorts and podcasts bottom menus
 * against served sample feeds, walking each screen as a user would and asserting on visible texts,
 * player media items, saved reactions and which activity the app asked to start. Navigation goes
 * through selectTab and selectBottomMenu, taps through tap and row, and new screens through next,
 * each ending with settle so loaded feeds reach the views. Some tests serve an edited copy of the
 * sample, changing one feed before the app starts. The podcast test binds a MusicService instance
 * and reroutes the framework media controller to its session through reflection.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.service.media.MediaBrowserService;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.database.dao.CastPollsDao;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.home.adapter.HomeAdapter;
import com.android.kotlinbase.home.homebase.HomeBaseFragment;
import com.android.kotlinbase.photodetail.PhotoDetailsActivity;
import com.android.kotlinbase.photodetail.data.NextPhotoListInfoFragment;
import com.android.kotlinbase.photodetail.data.PhotoPojo;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity;
import com.android.kotlinbase.photolisting.PhotoListingActivity;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastplayer.MusicService;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment;
import com.android.kotlinbase.video.VideoLandingFragment;
import com.android.kotlinbase.videolist.api.model.VideoList;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The media menus of the sample content: the videos and photos tabs, the shorts and podcasts bottom menus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MediaMenusTest {

    @Before
    public void serveSample() throws Exception {
        // Tests that need an edited feed call serve again with their copy before starting the app.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    @Test
    public void videosTabListsTheVideosAndATapOpensTheDetail() throws Exception {
        Activity home = StartApp.start(null);
        selectTab(home, "Videos");
        View screen = home.getWindow().getDecorView();
        StartApp.onScreen(screen, "Metro line opens to the airport");

        tap(screen, "Flood waters recede in the river towns");
        // The detail hides the landing; its title and the description below it lie apart.
        View detail = home.findViewById(R.id.videoLayout);
        StartApp.opaque(detail);
        TextView title = detail.findViewById(R.id.tvVideoTitle);
        // The title is only checked for its ending, since text may come before the colon; the full
        // title is the failure message.
        assertTrue(title.getText().toString(), title.getText().toString().endsWith(":Flood waters recede in the river towns"));
        StartApp.apart(title, StartApp.onScreen(screen, "Relief camps close as families return home."));
        StartApp.picture(screen, "video-detail");
    }

    @Test
    public void aVideoFromACategoryListPlaysWithItsDescriptionAndRelatedVideos() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        selectTab(home, "Videos");
        // The videos landing is a child fragment of the fragment tagged fragment_home, found by
        // its type among the children rather than by a tag.
        View landing = home.getSupportFragmentManager().findFragmentByTag("fragment_home").getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof VideoLandingFragment).findFirst().get().requireView();
        // Tapping the category opens the listing fragment that is looked up by its tag just below.
        tap(landing.findViewById(R.id.rvCategoryVideoLanding), "News");
        View list = home.getSupportFragmentManager().findFragmentByTag("fragment_video_listing").requireView();
        StartApp.opaque(list);
        StartApp.onScreen(list, "Old fort reopens after restoration");
        StartApp.picture(list, "video-category");

        tap(list, "Metro line opens to the airport");
        View detail = home.findViewById(R.id.rcVideoDetail);
        StartApp.onScreen(detail, "The new line links the city centre with the airport in twenty minutes.");
        StartApp.onScreen(detail, "Flood waters recede in the river towns");
        Player player = ((PlayerView) home.findViewById(R.id.videoPlayer)).getPlayer();
        // The player's URI belongs to the tapped video.
        assertEquals("https://media.newsportal.example/video/202/master.m3u8", uri(player));
    }

    /** A section's see more, with every cached video of it already shown, opens the section's listing. */
    @Test
    public void aSectionsSeeMoreOpensItsListing() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        selectTab(home, "Videos");
        View landing = home.getSupportFragmentManager().findFragmentByTag("fragment_home").getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof VideoLandingFragment).findFirst().get().requireView();
        // See more is found by its text on the section list and tapped on its nearest clickable
        // ancestor.
        tap(landing.findViewById(R.id.rvVideoLanding), "See more of News");
        View list = home.getSupportFragmentManager().findFragmentByTag("fragment_video_listing").requireView();
        StartApp.onScreen(list, "Old fort reopens after restoration");
    }

    /** A video section with fewer than five videos still lists them on the videos tab. */
    @Test
    public void aSectionOfThreeVideosIsListed() throws Exception {
        Path content = StartApp.sampleCopy();
        // News keeps its first three videos.
        Path videos = content.resolve("videos.json");
        String feed = Files.readString(videos);
        // lastIndexOf searches back from where video 204's id starts and finds the end of the
        // object before it; adding 1 keeps that closing brace but drops its comma. The kept text
        // then resumes at the array's closing bracket, found by its newline and four-space indent,
        // so video 204 and every video after it in that array are cut.
        int cut = feed.lastIndexOf("},", feed.indexOf("\"v_id\": \"204\"")) + 1;
        // The edit depends on the feed's exact layout: if the id or the indented bracket is not
        // found, indexOf gives -1 and the substring calls throw.
        Files.writeString(videos, feed.substring(0, cut) + feed.substring(feed.indexOf("\n    ]", cut)));
        StartApp.serve(content);
        Activity home = StartApp.start(null);
        selectTab(home, "Videos");
        StartApp.onScreen(home.getWindow().getDecorView(), "Metro line opens to the airport");
    }

    @Test
    public void aReactionToAVideoIsCountedOnTheFeedsServer() throws Exception {
        Activity home = StartApp.start(null);
        selectTab(home, "Videos");
        tap(home.getWindow().getDecorView(), "Flood waters recede in the river towns");
        // The like button opens the reaction picker as a dialog, taken below as the latest one
        // shown.
        StartApp.tap(home.findViewById(R.id.parent_like_video));
        Dialog picker = ShadowDialog.getLatestDialog();
        StartApp.picture(picker.findViewById(android.R.id.content), "video-reactions");
        // The picker's row holds the reactions in their order: like, heart, ...
        StartApp.tap(((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The count shown after this single reaction is 1.
        assertEquals("1", StartApp.onScreen((TextView) home.findViewById(R.id.tv_likeCountVideo)).getText().toString());
        // The feeds server is asked for the reaction counts of at_video_201 through its react
        // endpoint, at the base URL held in the feeds.base.url system property.
        try (InputStream counts = new URL(System.getProperty("feeds.base.url") + "react?id=at_video_201").openStream()) {
            String body = new String(counts.readAllBytes(), StandardCharsets.UTF_8);
            // The heart total, sent as a quoted string in the JSON body, must be 1; the whole body
            // is the failure message.
            assertTrue(body, body.contains("\"heart\":\"1\""));
        }
    }

    @Test
    public void pickingTheSameReactionAgainClearsTheSavedOne() throws Exception {
        Activity home = StartApp.start(null);
        // Clearing every saved poll first makes the first pick start with no saved reaction for
        // video 201.
        CastPollsDao polls = MireVanDataBase.Companion.invoke(home).castPollDao();
        polls.deleteAllPolls();
        selectTab(home, "Videos");
        tap(home.getWindow().getDecorView(), "Flood waters recede in the river towns");
        // The same reaction is picked twice: the first pick saves a reaction for video 201, the
        // second finds it saved and removes it.
        for (boolean saved : new boolean[] {true, false}) {
            StartApp.tap(home.findViewById(R.id.parent_like_video));
            Dialog picker = ShadowDialog.getLatestDialog();
            // Index 1 in the picker's row is the same reaction both times, so the second tap
            // repeats the first choice.
            StartApp.tap(((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
            assertEquals(saved, polls.isPollExist("201"));
        }
    }

    @Test
    public void shortsBottomMenuPlaysTheClipsAndMovesOnWhenOneEnds() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        selectBottomMenu(home, "Shorts");
        // The shorts screen is the fragment tagged fragment_short_video on the activity's own
        // fragment manager.
        ShortVideoFragment shorts = (ShortVideoFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_short_video");
        assertEquals("https://media.newsportal.example/shorts/401/master.m3u8", uri(shorts.getPlayer()));
        // The clip's surface fills the page (its title hides once the clip plays).
        StartApp.onScreen(shorts.requireView().findViewById(R.id.player_view_story));
        StartApp.picture(shorts.requireView(), "shorts");

        // The end of playback is delivered by calling the fragment's player listener directly with
        // STATE_ENDED.
        shorts.onPlaybackStateChanged(Player.STATE_ENDED);
        settle();
        // The pager moving from page 0 to page 1, with the player switching to clip 402, shows the
        // fragment advanced exactly one page.
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.view_pager_stories)).getCurrentItem());
        assertEquals("https://media.newsportal.example/shorts/402/master.m3u8", uri(shorts.getPlayer()));
    }

    @Test
    public void aSharedShortVideoLeadsTheShortsListOnce() throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // A shared short-video link opened in the app, as a recommended item in an article opens it.
        home.showInAppContent("https://www.newsportal.example/short-videos/monsoon-clouds-roll-over-the-hills-403-2026-12-17");
        // The app asks for ShortVideoActivity, which next builds from the recorded intent.
        ShortVideoActivity screen = (ShortVideoActivity) next(home);
        List<String> ids = new ArrayList<>();
        // snapshot reads the items the paging adapter holds at this moment, in display order; the
        // ad slot is one of them, and its id is the ad path rather than a clip id.
        for (VideoList clip : screen.getStoriesPagerAdapter().snapshot().getItems()) ids.add(clip.getVideoId());
        // The shared clip first and not again; the shorts menu's first ad slot after three clips.
        assertEquals(List.of("403", "401", "402", "/feeds/newslist_atf", "404", "405", "406"), ids);
        assertEquals("https://media.newsportal.example/shorts/403/master.m3u8", uri(screen.getPlayer()));
    }

    @Test
    public void photosTabListsTheGalleriesAndATapOpensTheGallery() throws Exception {
        Activity home = StartApp.start(null);
        selectTab(home, "Photos");
        // The tabs' current fragment is the photos page shown, not a page the pager built beside it.
        HomeAdapter tabs = ((HomeBaseFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_home"))
                .getHomeAdapter();
        Fragment page = tabs.getCurrentFragment();
        assertTrue(String.valueOf(page), page instanceof PhotoLandingFragment);
        // Asked for the shown position, the tabs give that page, not a new one.
        assertSame(page, tabs.getCurrentFragment(((ViewPager) home.findViewById(R.id.vpHome)).getCurrentItem()));
        // The carousel turns its pages by itself: tap the gallery it shows, expect that gallery's first caption.
        String[][] galleries = {{"Flamingos return to the salt lakes", "Flamingos wade in the shallow salt lake at dawn"},
                {"Snow on the high passes", "A truck crosses the snow-covered pass"}};
        View photo = null;
        String caption = null;
        for (String[] gallery : galleries) {
            // Once a visible gallery title is found, photo is no longer null and the later entries
            // are skipped, so the caption belongs to the gallery found first. shown returns null
            // for titles held only on carousel pages that are off screen.
            if (photo == null && (photo = shown(home.getWindow().getDecorView(), gallery[0])) != null) caption = gallery[1];
        }
        // On failure the message lists every text on the screen.
        assertTrue(texts(home).toString(), photo != null);
        // The tap goes to the list row holding the title, not to the title text itself.
        StartApp.tap(row(photo));
        Activity gallery = next(home);
        assertTrue(gallery.toString(), gallery instanceof PhotoDetailsActivity);
        StartApp.onScreen(gallery.getWindow().getDecorView(), caption);
    }

    @Test
    public void aPhotoCategoryOpensItsGalleriesAndATapTheGallery() throws Exception {
        Activity home = StartApp.start(null);
        selectTab(home, "Photos");
        // The category list is searched for Nature, and the tap starts a new activity rather than
        // a fragment.
        tap(home.findViewById(R.id.rvCategoryPhotoLanding), "Nature");
        Activity list = next(home);
        assertTrue(list.toString(), list instanceof PhotoListingActivity);
        View listing = list.getWindow().getDecorView();
        StartApp.picture(listing, "photo-listing");
        // The second gallery lies under the first one's photos: the user scrolls to it.
        ((RecyclerView) list.findViewById(R.id.rvPhotoListing)).scrollToPosition(1);
        settle();
        // row climbs from the title to the list item, so the whole card takes the tap.
        StartApp.tap(row(StartApp.onScreen(listing, "Snow on the high passes")));
        Activity gallery = next(list);
        assertTrue(gallery.toString(), gallery instanceof PhotoDetailsListActivity);
        View photosOfGallery = gallery.getWindow().getDecorView();
        StartApp.picture(photosOfGallery, "photo-gallery");

        StartApp.tap(row(StartApp.onScreen(photosOfGallery, "A truck crosses the snow-covered pass")));
        Activity photos = next(gallery);
        assertTrue(photos.toString(), photos instanceof PhotoDetailsActivity);
        StartApp.onScreen(photos.getWindow().getDecorView(), "A truck crosses the snow-covered pass");
        StartApp.picture(photos.getWindow().getDecorView(), "photo");
    }

    /** A gallery the server answers with a failed status shows the retry screen, not an empty pager. */
    @Test
    public void aGalleryTheServerFailsShowsRetry() throws Exception {
        Path content = StartApp.sampleCopy();
        Path gallery = content.resolve("photos/detail/301.json");
        // Only gallery 301's response changes: its status_code becomes 0 while the rest of the
        // body stays as served.
        Files.writeString(gallery, Files.readString(gallery).replace("\"status_code\": \"1\"", "\"status_code\": \"0\""));
        StartApp.serve(content);
        StartApp.start(null);
        // The gallery screen is built straight from an intent carrying category_id 301, the edited
        // gallery, after the home screen has started.
        Activity photos = Robolectric.buildActivity(PhotoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoDetailsActivity.class).putExtra("category_id", "301")).setup().get();
        settle();
        // The retry label is read from the app's string resource rather than written out, so the
        // check follows the resource text.
        StartApp.onScreen(photos.getWindow().getDecorView(), photos.getString(R.string.retry));
    }

    /** The next-gallery card after a gallery's last photo is re-created with its screen (a rotation, or a process brought back). */
    @Test
    public void theNextGalleryCardIsRecreatedWithItsScreen() {
        // The screen is built straight from an intent for gallery 301, without starting the home
        // screen first.
        ActivityController<PhotoDetailsActivity> screen = Robolectric.buildActivity(PhotoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoDetailsActivity.class).putExtra("category_id", "301")).setup();
        // The card for gallery 302 is put into the content frame with commitNow, so it is in place
        // before the recreate.
        screen.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_frame, new NextPhotoListInfoFragment(new PhotoPojo(302, "Snow on the high passes", null))).commitNow();
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        screen.recreate();
        // Idling runs the work posted while the new activity came up, before the fragment in the
        // frame is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof NextPhotoListInfoFragment);
    }

    @Test
    public void podcastsBottomMenuShowsTheLandingAndAFeaturedEpisodeOpensAndPlaysItsUrl() throws Exception {
        Activity home = StartApp.start(null);
        // The player service is bound before the podcasts menu opens, so the service registered
        // for bindService is the instance the test later reads from.
        MusicService player = bindPlayer(home);
        openPodcasts(home);
        View screen = home.getWindow().getDecorView();
        StartApp.onScreen(screen, "Daily news podcast");
        StartApp.picture(screen, "podcast-landing");

        View card = StartApp.onScreen(screen, "The week in politics");
        while (card.getId() != R.id.cvPodcastItemLanding) card = (View) card.getParent();
        StartApp.tap(card);
        // The episode page hides the landing and shows its title and podcaster.
        View page = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_DETAIL_FRAGMENT").requireView();
        StartApp.opaque(page);
        StartApp.apart(StartApp.onScreen(page, "The week in politics"), StartApp.onScreen(page, "Asha Rao"));
        StartApp.onScreen(page, "The week in politics: the story behind the headlines.");
        StartApp.picture(page, "podcast-episode");

        // The controller is taken from the landing fragment's companion, so rerouting comes after
        // the podcasts menu has opened and before the play tap.
        handPlayToSession(player);
        StartApp.tap(page.findViewById(R.id.ivPodcastPlaystatusListing));
        // The played URI is read from the service's own ExoPlayer field.
        assertEquals("file:///podcasts/401.mp3", playing(player));
    }

    @Test
    public void aPodcastLinkOpensItsEpisode() throws Exception {
        // Starting with a link instead of null lands directly on the episode, without opening the
        // podcasts menu.
        Activity home = StartApp.start("https://www.newsportal.example/podcast/the-week-in-politics-401");
        settle();
        StartApp.onScreen(home.getWindow().getDecorView(), "The week in politics: the story behind the headlines.");
    }

    static void openPodcasts(Activity home) throws Exception {
        selectBottomMenu(home, "Podcasts");
    }

    /** The podcast tab binds the player service, as a device would. */
    static MusicService bindPlayer(Activity home) {
        MusicService player = Robolectric.buildService(MusicService.class).create().get();
        // Any bindService call for the MusicService component now receives the binder this
        // instance returned from onBind for the media browser service action.
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(home, MusicService.class),
                player.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        return player;
    }

    /** The framework step that Robolectric's media session leaves out: the app controller's play call reaches the player service's session. */
    private static void handPlayToSession(MusicService player) throws Exception {
        // The compat controller held by the podcast landing is unwrapped to its framework
        // MediaController through its private mediaController field.
        MediaController controller = (MediaController) ((MediaControllerCompat) field(PodcastLandingFragment.Companion.getPlayerController(),
                "mediaController")).getMediaController();
        // The service's session callback, read from mMediaSessionCallback, is where a
        // play-from-URI request has to arrive.
        MediaSessionCompat.Callback session = (MediaSessionCompat.Callback) field(player, "mMediaSessionCallback");
        Field binder = MediaController.class.getDeclaredField("mSessionBinder");
        binder.setAccessible(true);
        // The controller's private mSessionBinder is replaced with a dynamic proxy of the same
        // interface type, so every call the controller sends to its session lands in this handler.
        binder.set(controller, Proxy.newProxyInstance(binder.getType().getClassLoader(), new Class<?>[] {binder.getType()}, (proxy, method, args) -> {
            // Only playFromUri is forwarded, passing its second argument as the URI and its third
            // as the extras; other calls and the first argument are dropped, and the handler
            // returns null.
            if (method.getName().equals("playFromUri")) session.onPlayFromUri((Uri) args[1], (Bundle) args[2]);
            return null;
        }));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field declared in a
        // superclass is not found and NoSuchFieldException is thrown.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The URI of the item the player service's player plays. */
    private static String playing(MusicService player) throws Exception {
        ExoPlayer exo = (ExoPlayer) field(player, "mExoPlayer");
        // Null when the player has no current item, for example before any play request has
        // reached the service.
        return exo.getCurrentMediaItem() == null ? null : exo.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    static void selectTab(Activity home, String title) throws Exception {
        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose text equals the title is selected; if none matches, the selection
            // stays as it was, but settle and the picture still run.
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        settle();
        // Drawn once, as the device draws it, the tabs' pager lands on the tab's page.
        StartApp.picture(tabs, title.toLowerCase().replace(' ', '-') + "-tab");
    }

    private static void selectBottomMenu(Activity home, String title) throws Exception {
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // Every item whose title matches is selected, then settle lets the chosen menu's feeds
            // load.
            if (title.contentEquals(item.getTitle())) nav.setSelectedItemId(item.getItemId());
        }
        settle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class named in the recorded intent's component is loaded by name, built with that
        // intent and taken through setup to the resumed state.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        return next;
    }

    /** Taps the text as a person would: the nearest clickable view holding it takes the tap. */
    static void tap(View root, String text) throws Exception {
        View view = StartApp.onScreen(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        StartApp.tap(view);
    }

    /** The list row that holds a view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String uri(Player player) {
        // Assumes the player already holds a current media item.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Runs the main looper, its clock included, while the feeds load. */
    static void settle() throws Exception {
        // Forty rounds of 100 ms give about 4 seconds of looper time, with a matching real sleep
        // each round so work on background threads can finish.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    static List<String> texts(Activity activity) {
        // A fresh list is passed in for StartApp.texts to collect the decor view's texts into.
        return StartApp.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The text view with this text that the screen shows (a carousel's other pages hold the same titles off screen). */
    static TextView shown(View view, String text) {
        // getGlobalVisibleRect is false for a view with no part on screen, so a matching text on
        // an off-screen page is passed over.
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect()) && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // The search is depth first in child order, so the first visible match in that order
            // is returned; null means none is shown.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
