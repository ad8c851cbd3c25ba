/*
 * Binds a single promotional news item in a home list row. It takes the first entry of the view
 * state's newsList. If that entry has no title, it shows an image, picked as the dark or light
 * variant by the current night mode. If it has a title, it shows the title as text, with an
 * optional font size in sp. A click on the row's root view stops text-to-speech and sends the
 * entry's share URL to the activity's deeplink check.
 */
package com.android.kotlinbase.home.data

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.viewstate.DhamakaNewsViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.bumptech.glide.Glide

class DhamakaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater,
        parent,
        HomePageVS.HomePageTemplateType.DHAMAKAWIDGET.value
    ) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        adapterCallbacks: AdapterCallbacks
    ) {

        try {
            // Only DhamakaNewsViewState is handled; other states leave the row unchanged.
            if (homePageVS is DhamakaNewsViewState) {
                // A null or empty list, or a first entry that fails isNull, skips all updates,
                // including the click listener.
                if (homePageVS.data.newsList != null && !homePageVS.data.newsList.isNullOrEmpty() && !homePageVS.data.newsList!![0].isNull()) {

                    val dhamakaBaseChild = homePageVS.data.newsList!![0]
                    if (TextUtils.isEmpty(dhamakaBaseChild.nTitle)) {
                        // uiMode is masked to its night bits. NIGHT_YES loads nDarkImage, while
                        // NIGHT_NO or an undefined mode falls to the else branch and loads nImage.
                        when (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                Glide.with(itemView.context).load(dhamakaBaseChild.nDarkImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.iv_dhamaka))
                                itemView.findViewById<AppCompatImageView>(R.id.iv_dhamaka).visibility =
                                    View.VISIBLE
                                itemView.findViewById<CustomFontTextView>(R.id.tv_dhamaka_text).visibility =
                                    View.GONE

                            }
                            else -> {
                                Glide.with(itemView.context).load(dhamakaBaseChild.nImage)
                                    .into(itemView.findViewById<AppCompatImageView>(R.id.iv_dhamaka))
                                itemView.findViewById<AppCompatImageView>(R.id.iv_dhamaka).visibility =
                                    View.VISIBLE
                                itemView.findViewById<CustomFontTextView>(R.id.tv_dhamaka_text).visibility =
                                    View.GONE
                            }

                        }

                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.iv_dhamaka).visibility =
                            View.GONE
                        itemView.findViewById<CustomFontTextView>(R.id.tv_dhamaka_text).visibility =
                            View.VISIBLE
                        itemView.findViewById<CustomFontTextView>(R.id.tv_dhamaka_text).text =
                            dhamakaBaseChild.nTitle
                        // nFontSize is a string parsed with toFloat, so "18" gives 18sp. A
                        // non-numeric value throws and is caught below, leaving the text shown at
                        // its previous size. When nFontSize is empty, the size from an earlier
                        // bind of this recycled view also stays.
                        if (!TextUtils.isEmpty(dhamakaBaseChild.nFontSize) && dhamakaBaseChild.nFontSize != null) {
                            itemView.findViewById<CustomFontTextView>(R.id.tv_dhamaka_text)
                                .setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    dhamakaBaseChild.nFontSize?.toFloat()!!
                                )
                        }

                    }
                    // Each bind replaces the previous listener, so a click always uses the share
                    // URL of the most recently bound entry.
                    itemView.rootView.setOnClickListener {
                        // With a null share URL the click does nothing, and TTS is not stopped.
                        if (dhamakaBaseChild.nShareUrl != null) {
                            (itemView.context as HomeActivity).stopTTS()
                            (itemView.context as HomeActivity).callDeeplinkCheckApi(
                                dhamakaBaseChild.nShareUrl!!
                            )

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, so the row may be left partly
            // updated.
            e.printStackTrace()
        }
    }


}
