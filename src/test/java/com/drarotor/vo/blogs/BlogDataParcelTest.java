/*
 * Parses a blog's JSON with Gson, writes it into a Parcel and reads it back through
 * BlogBase.CREATOR, then checks the title, the share link and the single live-blog entry with its
 * HTML.
 */
package com.drarotor.vo.blogs;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogDataParcelTest {

    /** A blog passed through an Intent keeps its posts. */
    @Test
    public void postsSurviveAParcelRoundTrip() {
        // The JSON keys blog_content, share_link and desc_withhtml must map onto BlogBase's
        // fields, or Gson leaves those fields null before the parcel step.
        BlogBase blog = new Gson().fromJson("{\"data\":{\"id\":\"7\",\"title\":\"Budget day\",\"blog_content\":"
                + "[{\"title\":\"10:05\",\"desc_withhtml\":\"<p>Speech begins</p>\"}],\"share_link\":\"https://x.example/7\"}}",
                BlogBase.class);
        Parcel parcel = Parcel.obtain();
        blog.writeToParcel(parcel, 0);
        // Rewinds to the start; without it the creator would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        BlogData data = BlogBase.CREATOR.createFromParcel(parcel).getData();
        parcel.recycle();

        assertEquals("Budget day", data.getTitle());
        assertEquals("https://x.example/7", data.getShareLink());
        assertEquals(1, data.getBlogContent().size());
        assertEquals("10:05", data.getBlogContent().get(0).getTitle());
        assertEquals("<p>Speech begins</p>", data.getBlogContent().get(0).getDescWithhtml());
    }
}
