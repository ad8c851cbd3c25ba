package com.android.kotlinbase.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.kotlinbase.livetv.api.model.Channel;
import com.android.kotlinbase.livetv.api.model.Video;
import com.android.kotlinbase.livetv.api.model.Youtube;
import com.android.kotlinbase.livetv.pip.ExoPipVideoPlayer;
import com.android.kotlinbase.livetv.pip.PipVideoPlayer;
import com.android.kotlinbase.livetv.pip.PipVideoPlayerFactory;
import com.android.kotlinbase.livetv.pip.YoutubePipVideoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipPlayerChoiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PlayerView playerView = new PlayerView(context);
    private final YouTubePlayerView youtubeView = new YouTubePlayerView(context);

    private PipVideoPlayer create(List<Youtube> youtube) {
        Channel channel = new Channel("https://feeds.example/tv", Collections.emptyList(), youtube, true, false, "",
                "https://feeds.example/tv/1", "", Collections.singletonList(new Video("https://feeds.example/tv/1.m3u8", "hls")),
                "i.png", "1", "0", "l.png", "News", null);
        return PipVideoPlayerFactory.INSTANCE.create(context, channel, true, playerView, new PlayerView(context),
                youtubeView, new ProgressBar(context), null);
    }

    @Test
    public void aChannelWithAYoutubeCodePlaysThroughTheYoutubePlayer() {
        assertTrue(create(Collections.singletonList(new Youtube("abc123", "youtube"))) instanceof YoutubePipVideoPlayer);
        assertEquals(View.VISIBLE, youtubeView.getVisibility());
        assertEquals(View.GONE, playerView.getVisibility());
    }

    @Test
    public void aChannelWithoutOnePlaysItsStreamThroughExoPlayer() {
        assertTrue(create(Collections.emptyList()) instanceof ExoPipVideoPlayer);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertEquals(View.GONE, youtubeView.getVisibility());
    }
}
