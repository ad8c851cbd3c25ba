/*
 * Shows an in-app notification as a bottom sheet with a title, a description and one action
 * button, and logs Firebase Analytics events when it is shown, closed and clicked. The caller must
 * call setShareData before the view is created, because onViewCreated and setUpClick read those
 * fields. When the button is clicked, the sheet publishes an RxEvent.InAPPDeeplink on
 * RxEvent.RxBus for whatever listens there. It may then finish its host activity before it
 * dismisses itself.
 */
package com.android.kotlinbase.notification

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.settings.CustomizationAppFeed
import com.android.kotlinbase.userprofile.UserProfile
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

class InAppBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreate, so it is ready before any click listener can use it.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var notificationTitle: String? = null
    var notificationDesc: String? = null
    var deepLink:String? =null
    var withoutDeepLink:String? =null
    var pushDataFromPushWoosh: String? = null
    var type: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        // Fires each time the fragment is created, including when it is recreated.
        firebaseAnalyticsHelper.logEvent("In_App_Notification_View")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_in_app_bottom_sheet, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomFontTextView>(R.id.title_notification).text = notificationTitle
        requireView().findViewById<CustomFontTextView>(R.id.description_notification).text = notificationDesc
        // The button label is chosen by exact match on type. A null or unmatched type, such as
        // "article", gets the else label.
        requireView().findViewById<Button>(R.id.news_red_btn).text = when(type){
            "videolist"-> "इन-ऐप वीडियो देखें"
            "newslist"-> "पूरी खबर पढ़ें"
            "photolist"-> "गैलरी देखेंं"
            "livetv"-> "लाइव टीवी देखें"
            "podcast"-> "पॉडकास्ट सुनें"
            "visual_stories"-> "विजुअल स्टोरी देखेंं"
            "blog"-> "पूरी कवरेज देखेंं"
            "game"-> "गेम खेलें"
            "quiz"-> "क्विज खेलें"
            else -> "और देखें"
        }
        setUpClick()
    }

    /**
     * Only stores the values. It has no effect on a view that already exists, so call it before
     * the sheet is shown.
     */
    fun setShareData(notificationTitle: String?,notificationDesc: String?,deepLink:String?,pushDataFromPushWoosh:String?,type:String?, withoutDeepLink:String?){
        this.notificationTitle = notificationTitle
        this.notificationDesc=notificationDesc
        this.deepLink=deepLink
        this.pushDataFromPushWoosh  = pushDataFromPushWoosh
        this.type = type
        this.withoutDeepLink = withoutDeepLink
    }

    private fun setUpClick(){

        // Picks the target: deepLink if it is non-empty, otherwise withoutDeepLink if that is
        // non-empty, otherwise null. With deepLink "" and withoutDeepLink "x", redirect is "x". It
        // is computed once, when the view is set up.
        var redirect = if(deepLink.isNullOrEmpty())
        {
            if(withoutDeepLink.isNullOrEmpty())
                null
            else
                withoutDeepLink
        }else
            deepLink

        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            firebaseAnalyticsHelper.logEvent("In_App_Notification_Cross")
            dismiss()
        }
        requireView().findViewById<Button>(R.id.news_red_btn).setOnClickListener {
            firebaseAnalyticsHelper.logEvent("In_App_Notification_Click")
            // With a null redirect, no event is published, but the activity check and dismiss
            // below still run.
            redirect?.let {
                val model = when (it) {
                    // The match is by string equality, so a deepLink equal to withoutDeepLink also
                    // takes this branch. Here a null title yields no event at all. Otherwise the
                    // link goes out with code 2 and the title, and a link from deepLink goes out
                    // with code 1 and an empty title.
                    withoutDeepLink -> notificationTitle?.let { title -> RxEvent.InAPPDeeplink(2, it, title) }

                    else -> RxEvent.InAPPDeeplink(1, it, "")

                }
                model?.let { event -> RxEvent.RxBus.publish(event) }
            }

            // Only these four host activity types are finished along with the sheet. Other hosts
            // stay open.
            if((requireActivity() is PhotoGalleryActivity)|| (requireActivity() is PhotoDetailsActivity)|| (requireActivity() is UserProfile)|| (requireActivity() is CustomizationAppFeed))
                requireActivity().finish()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
