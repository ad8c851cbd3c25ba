/*
 * Seeds Firebase Remote Config defaults with a navigation_menu JSON, asks RemoteConfigUtil to load
 * it, and checks the bottom menu it builds and a lookup by menu type. The Firebase app is created
 * under the name "remoteConfig", or reused if an earlier test in the same process already made it,
 * because initializeApp rejects a second app with the same name.
 */
package com.android.kotlinbase.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.kotlinbase.remoteconfig.model.BootomNavMenu;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigUtilTest {

    /**
     * Builds one menu object: the type string fills menu_id, id and ty, the title is its
     * upper-case form, and the flag and position become is_bottom_menu and bottom_position.
     */
    private static String menu(String ty, int position, boolean bottom) {
        return "{\"menu_id\":\"" + ty + "\",\"id\":\"" + ty + "\",\"title\":\"" + ty.toUpperCase() + "\",\"type\":\"tab\",\"ty\":\"" + ty
                + "\",\"content_url\":\"https://feeds.example/api/" + ty + "\",\"icon_url\":\"i.png\",\"selected_icon_url\":\"s.png\""
                + ",\"is_bottom_menu\":" + bottom + ",\"bottom_position\":" + position + "}";
    }

    @Test
    public void bottomMenuKeepsTheFirstFiveInFeedOrderSortedByPosition() throws Exception {
        FirebaseApp app = FirebaseApp.getApps(RuntimeEnvironment.getApplication()).stream()
                .filter(a -> a.getName().equals("remoteConfig")).findFirst()
                .orElseGet(() -> FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                        .setApplicationId("1:1:android:1").setProjectId("demo").setApiKey("key").build(), "remoteConfig"));
        // Seven menus in feed order; settings is the only one not marked bottom, and the six
        // bottom ones carry positions 6, 5, 4, 3, 2 and 1.
        String json = "{\"menus\":[" + menu("home", 6, true) + "," + menu("videolist", 5, true) + "," + menu("settings", 0, false)
                + "," + menu("photolist", 4, true) + "," + menu("quiz", 3, true) + "," + menu("podcast", 2, true)
                + "," + menu("live_tv", 1, true) + "]}";
        Task<Void> defaults = FirebaseRemoteConfig.getInstance(app).setDefaultsAsync(Collections.singletonMap("navigation_menu", (Object) json));
        // Idles the main looper and sleeps in 10 ms steps, up to 500 rounds or roughly five
        // seconds, until the defaults task reports completion; if it never does, the test goes on
        // anyway.
        for (int i = 0; i < 500 && !defaults.isComplete(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        // Loads from the same named app whose defaults were just set.
        RemoteConfigUtil.INSTANCE.getRemoteConfigJson(app);
        List<String> order = new ArrayList<>();
        for (BootomNavMenu m : RemoteConfigUtil.INSTANCE.getBottomNavData()) {
            order.add(m.getMenuType());
        }

        // Trace: the bottom menus in feed order are home 6, videolist 5, photolist 4, quiz 3,
        // podcast 2, live_tv 1; keeping the first five drops live_tv, and sorting those by
        // position gives podcast, quiz, photolist, videolist, home.
        assertEquals(List.of("podcast", "quiz", "photolist", "videolist", "home"), order);
        // Lookup by type also reaches menus left out of the bottom bar, such as settings.
        assertEquals("SETTINGS", RemoteConfigUtil.INSTANCE.getMenuDataByType("settings").getMenuTitle());
    }
}
