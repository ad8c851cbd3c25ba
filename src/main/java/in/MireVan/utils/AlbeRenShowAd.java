/*
 * Shows a full-screen ad for the zone id zid, but only when the device is online. It first sets
 * the SDK's mute flag from a stored preference. It then either opens the SDK's DisplayAds activity
 * for a ready "mid" ad, or hands the zone to the SDK adapter. Nothing happens when the device is
 * offline, and failures are printed but never passed to the caller.
 */
package in.MireVan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alberen.sdkadapter.AlberenSdkAdapter;

import alberen.sdk.DisplayAds;
import alberen.sdk.SessionManager;
import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class AlbeRenShowAd {
    public static void showAlbeRenAd(Context context, String zid){
        if(new Connectivity_manager().isConnected(context)){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Any Exception or VerifyError from the preference, SDK or startActivity steps is
            // printed and swallowed here, so the caller never learns whether an ad was shown.
            try {

                // The preference is saved with commit(), which writes synchronously. So only the
                // first call with no stored flag sets strmute to "1", and every later call sets
                // "0".
                if (!prefs.getBoolean("isAdMute", false)) {
                    AlberenConstants.strmute = "1";
                    prefs.edit().putBoolean("isAdMute", true).commit();
                } else {
                    AlberenConstants.strmute = "0";
                }
                AlberenConstants.isBrightControl = false;
                AlberenAdSDK alberenAdSDK = new AlberenAdSDK();
                // The same "mid" location is passed as the adLocation extra below, so the
                // readiness check and the launched activity use one placement.
                boolean adReady = alberenAdSDK.isAdReady(zid, context, "", "mid");

                if (adReady) {
                    Intent intent = new Intent();
                    intent.setClass(context,
                            DisplayAds.class);
                    intent.putExtra("adLocation", "mid");
                    intent.putExtra("zoneId", zid);
                    context.startActivity(intent);
                } else
                {
                    // The adapter fallback runs only when AlberenConstants.adShow is true.
                    // saveTimeInterval runs only if callAdapter returns without throwing.
                    if (AlberenConstants.adShow) {

                        try {
                            AlberenSdkAdapter alberenSdkAdapter = AlberenSdkAdapter.getInstance();
                            alberenSdkAdapter.callAdapter(context, null, zid);
                            SessionManager.saveTimeInterval();
                        } catch (ExceptionInInitializerError e){
                            e.printStackTrace();
                        } catch (NoClassDefFoundError e){
                            e.printStackTrace();
                        } catch (VerifyError ve){
                            ve.printStackTrace();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }catch(VerifyError verifyError){
                verifyError.printStackTrace();
            }
        }
    }
}
