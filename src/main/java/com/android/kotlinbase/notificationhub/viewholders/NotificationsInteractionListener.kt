package com.android.kotlinbase.notificationhub.viewholders

import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.api.MessageObject

/**
 * What a notification hub row reports: a tap on the row (its tag and the id or link it opens) and
 * a share action (the message and the target, e.g. "whatsapp_share").
 */
interface NotificationsInteractionListener {
    fun onSelected(mCampaign: Campaigns, tagName: String, newsId: String)

    fun onShareSelected(mCampaign: Campaigns, messageObject: MessageObject, shareVia: String)
}
