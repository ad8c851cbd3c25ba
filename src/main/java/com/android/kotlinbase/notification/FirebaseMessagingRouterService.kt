/*
 * Hands incoming Firebase Cloud Messaging traffic to Pushwoosh. A message whose data has the
 * uninstall-tracking key is dropped first. Any other message reaches Pushwoosh only if Pushwoosh
 * recognizes it as its own. Refreshed tokens go to the superclass first, then to Pushwoosh.
 */
package com.android.kotlinbase.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.firebase.PushwooshFcmHelper

class FirebaseMessagingRouterService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
                if(remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            //AppsFlyer uninstall tracking message, nothing to show
            return
        }

        // Messages Pushwoosh does not claim fall through and nothing is done with them.
        if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage)){
            PushwooshFcmHelper.onMessageReceived(this,remoteMessage)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushwooshFcmHelper.onTokenRefresh(token)
    }
}
