// Stands in for the ad SDK's entry point (alberen.sdk.AlberenAdSDK): its ad server isn't rebuilt, so no ad is ever ready.
package alberen.sdk;

import android.content.Context;

public class AlberenAdSDK {
    public static boolean downloadStatusVideo;
    public static boolean downloadStatusWeb;
    static AlberenCallbackListener listener;

    public interface AlberenCallbackListener {
        void onAdStarted();
        void onAdFinished();
        void onAdClick();
        void onClose();
        void onErrorReceived();
        void onSkipEnable();
        void onVideoView25();
        void onVideoView50();
        void onVideoView75();
    }

    public void init(Context context) {
    }

    public boolean isAdReady(String zoneId, Context context, String adType, String location) {
        return false;
    }

    public void setCallbackListener(AlberenCallbackListener callbackListener) {
        listener = callbackListener;
    }

    public static void OnVideoChecked(String event) {
    }
}
