/*
 * Forwards results sent to this ResultReceiver to whatever Receiver is set, on the thread of the
 * Handler passed in.
 */
package in.MireVan.utils.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Hands the photo download service's results to the screen that set itself as receiver. */
public class PhotoResultReceiver extends ResultReceiver {
    private Receiver mReceiver;

    public PhotoResultReceiver(Handler handler) {
        super(handler);
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results arriving while no receiver is set are dropped, not queued.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
