/*
 * Implements the adapter callback interface with empty load and show handlers, so calls return
 * without loading an ad or reporting anything back.
 */
package alberen.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alberen.sdkadapter.AdapterCallback;
import com.alberen.sdkadapter.CallBackAdapter;

public class MoPubInterstitialAdapter implements CallBackAdapter.AdapterCallbackListener {

    @Override
    public void onLoad(Context context, String Pid, AdapterCallback adapterCallbackListener, String zoneId, ViewGroup adViewContainer) {

    }

    @Override
    public void onAdShow() {

    }
}
