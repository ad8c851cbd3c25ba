package com.android.kotlinbase.home

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MireVanLog
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.isNullOrEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.newspresso.api.NPhoto
import com.android.kotlinbase.newspresso.api.Photos
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.android.material.navigation.g_2

class HomeActivity : BaseActivity(), View.OnClickListener,
    View.OnDragListener, g_2.c_2 {
    private val pref: Preferences = Preferences

    private var sectionName: String? = null

    private var shortVideoId: String? = null



    private val list: ArrayList<String> = ArrayList()


    // Opens the short video section named by the link; falls back to a custom tab.
    private fun addShortVideoMenu(link: String, uri: Uri, menu: BootomNavMenu, useSectionId: Boolean) {
        if (useSectionId) {
            var sectionId = uri.getQueryParameter("section_id")
            if (sectionId.isNullOrEmpty()) {
                sectionId = getIdFromLink(link)
                Log.v("section id", sectionId)
            }
            // The custom tab opens only when neither the query parameter nor the link gives an id.
            if (sectionId.isNotEmpty()) {
                navigateToShortVideoFragment(menu, sectionId)
                return
            }
        } else {
            // sectionName is a field and keeps its value across calls. Once set, the query
            // parameter and the link are not read again.
            if (sectionName.isNullOrEmpty()) {
                sectionName = uri.getQueryParameter("section_id")?.let { home.getTitleFromId(it) }
            }
            if (sectionName.isNullOrEmpty()) {
                sectionName = getIdFromLink(link)
            }
            if (!sectionName.isNullOrEmpty()) {
                sectionName?.let { navigateToShortVideoFragment(menu, it) }
                return
            }
        }
        MirevanUtil.openChromeCustomTab(this, link, true)
    }

    private fun addTaggedFragments(fragment: Fragment, tag: String, menuId: Int, bundle: Bundle? = null){

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(`in`.MireVan.headlines.R.id.main_content_frame, fragment,tag)
        var sbundle = bundle
        // A fragment without arguments takes the passed bundle unchanged. A new bundle holding
        // only menuID is created when none was passed.
        if(fragment.arguments.isNullOrEmpty()){
            if (sbundle == null) {
                sbundle = Bundle()
                sbundle.putInt("menuID", menuId)
            }
        } else if (!listOf(ArticleRevampPagerFragment.TAG, VideoDetailFragment.TAG).contains(tag) || sbundle == null) {
            sbundle = fragment.arguments
            if (sbundle == null) {
                sbundle = Bundle()
                sbundle.putInt("menuID", menuId)
            }
        }
        fragment.arguments = sbundle
        transaction.addToBackStack(tag)
        transaction.commit()

    }

    private fun addUntaggedFragments(fragment: Fragment, tag: String, menuId: Int, bundle: Bundle? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The news list is added on top so the fragments below it stay. Every other tag replaces
        // the container's content.
        if(tag == "fragment_newslist")
            transaction.add(`in`.MireVan.headlines.R.id.main_content_frame, fragment, tag)
        else
            transaction.replace(`in`.MireVan.headlines.R.id.main_content_frame, fragment, tag)
        var sbundle = bundle
        // An ArticleRevampPagerFragment given a bundle keeps that bundle as passed, without a
        // menuID.
        if(tag != ArticleRevampPagerFragment.TAG || sbundle == null) {
            // This parses as (not added and no arguments) or (arguments empty). An added fragment
            // with null arguments keeps sbundle null, so no menuID is stored.
            sbundle = if (!fragment.isAdded && fragment.arguments == null || fragment.arguments?.isEmpty().orFalse())
                Bundle()
            else
                fragment.arguments
            sbundle?.putInt("menuID", menuId)
        }
        fragment.arguments = sbundle
        transaction.addToBackStack(tag)
        transaction.commit()
    }

   private fun callArticleDetailApi(shortStoryId: String){
        val url = RemoteConfigUtil.getCommon()?.articleDetailsBase
        // A null or blank base URL skips the request and the observer entirely.
        url?.takeUnless { it.isBlank() || it.isEmpty() }?.let {
            homeViewModel.fetchArticleDetails(
                "${it}at_new_storydetail",
                Integer.parseInt(shortStoryId)
            )
        }
            ?.observe(this,
                Observer { response ->
                    var viewState = StoryVs(
                        response.data?.sId,
                        "story",
                        response.data?.sTitle,
                        response.data?.categoryTitle,
                        response.data?.categoryId,
                        response.data?.largeImage,
                        response.data?.updatedDatetime,
                        response.data?.shortDesc,
                        response.data?.shareLink,
                        0
                    )
                    setShareData(viewState)
                    showNewspresso()

                })
    }

    private fun callVideoDetailApi(searchResultId: String){
        val url = RemoteConfigUtil.getCommon()?.videoDetail
        url?.let {
            homeViewModel.fetchVideoDetailApi(Integer.parseInt(searchResultId),
                it)
                ?.observe(this,
                    Observer { state ->
                        if (state is ResponseState.Success) {
                            // Reads the third entry of the list. A null list makes `!!` throw, and
                            // a list shorter than three items throws too. Only a
                            // VideoItemViewState at that position updates the share data; any
                            // other type is ignored.
                            val vLanding = state.response.videoDetailVSList!![2]
                            if (vLanding is VideoItemViewState) {
                                val videoItem = vLanding
                                val viewState = VideoVS(
                                    videoItem.id,
                                    "videos",
                                    videoItem.title,
                                    videoItem.catName,
                                    videoItem.catId,
                                    videoItem.videoUrl,
                                    videoItem.updatedDateTime,
                                    videoItem.videoDesc,
                                    videoItem.videoImage,
                                    false,
                                    false,
                                    false,
                                    videoItem.shareUrl,
                                    videoItem.videoDuration,
                                    0
                                )
                                setShareData(viewState)
                                showNewspresso()
                            }


                        }
                    })
        }
    }

    private fun callShortVideoApi(shortVideoId: String){
        val url = RemoteConfigUtil.getCommon()?.videoDetail
        url?.takeUnless { it.isEmpty() || it.isBlank() }?.let {
            homeViewModel.fetchShortVideoDetailApi(
                it,
                Integer.parseInt(shortVideoId)
            )
        }

            ?.observe(this, Observer { vLanding ->
                val videoItem = vLanding.videoDetail?.get(0)
                val viewState = SVideoVs(
                    videoItem?.videoId, "shortVideos",
                    videoItem?.videoTitle, videoItem?.subCat,
                    videoItem?.subcatId,
                    videoItem?.videoUrl, videoItem?.updatedDateTime,
                    videoItem?.videoDesc,
                    false, false,
                    videoItem?.shareUrl, videoItem?.videoDuration,
                    videoItem?.videoImage,
                    0
                )

                setShareData(viewState)
                showNewspresso()
            })

    }

    private fun callPhotoDetailApi(photoId: String){
        val url = RemoteConfigUtil.getCommon()?.photoDetail
        url?.let {
            homeViewModel.fetchPhotoDetailApi(
                it, Integer.parseInt(photoId)
            )?.observe(this,
                Observer { newspressoArr ->
                    val photos: List<Photos> = newspressoArr.data.photo
                        .map { Photos(it.pId, it.pImage, it.pCredit, it.pCaption) }
                    // All photos go into a single NPhoto. This local shadows the list field.
                    val list: List<NPhoto> = arrayListOf( NPhoto(photos) )
                    val viewState = PhotoVs(
                        newspressoArr.data.id,
                        "photos",
                        newspressoArr.data.title,
                        newspressoArr.data.subcategoryTitle,
                        newspressoArr.data.subcategoryId,
                        list,
                        newspressoArr.data.updatedDatetime,
                        photos[0].npCaption,
                        newspressoArr.data.shareLink,
                        0
                    )

                    setShareData(viewState)
                    showNewspresso()
                })
        }

    }

    private fun callLogoutDialog(){
        // A failure while building or showing the dialog is logged, not thrown.
        try {
            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme)
            dialogBuilder.setTitle(R.string.logout)
            dialogBuilder.setMessage(R.string.logout_alert_message)
            dialogBuilder.setPositiveButton(
                getString(R.string.logout_yes)
            ) { dialog, _ -> doLogoutRequest() }
            dialogBuilder.setNegativeButton(
                getString(R.string.alert_cancel)
            ) { dialog, _ -> dialog.dismiss() }
            dialogBuilder.setCancelable(true)
            val b = dialogBuilder.create()
            b.setCanceledOnTouchOutside(true)
            b.show()

        } catch (e: Exception) {
            MireVanLog().e(MireVanLog().ERROR_TAG,e.message)
        }
    }


    private fun check() {
        try {
            if (pref.isUpdateValue) {
                var updateResponse = RemoteConfigUtil.updateScreenVisibility()
                updateResponse?.let { updateResponse ->
                    val version = updateResponse.app_version_code
                    pref.saveCurrentVersion(version)
                    val appVersion = getAppVersion(this)
                    pref.saveUpdateUrl(updateResponse.app_url)
                    // The version is compared as text. When the remote version changes, it is
                    // stored and the update screen count is reset to 0.
                    if (pref.latestAppVersion.toString() != version) {
                        // toLong throws on a non-numeric version. The catch below then swallows
                        // it, and the count is not reset.
                        version?.let { pref.latestAppVersion = it.toLong() }
                        pref.saveUpdateScreenCount(0)
                    }
                    // No prompt is shown when the remote version is missing or not greater than
                    // the installed one.
                    if (!(version != null && version > appVersion)) return
                    // Showing UI on a finishing or destroyed activity is avoided.
                    if (!isFinishing && !isDestroyed) {
                        onUpdateNeeded(updateResponse)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkAndRemoveNewspressoFragment() {
        supportFragmentManager?.let {it ->
            if (!it.isStateSaved) {
                val transaction = it.beginTransaction()
                val fragmentList = supportFragmentManager.fragments
                for (fragment in fragmentList) {
                    if (fragment is NewspressoFragment) {
                        transaction.remove(fragment)
                    }
                }
                transaction.commit()
            }
        }
    }

    private fun checkBottomNav(menuId : String, id: String){
        val bottonNavMenuList : ArrayList<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()

        // The first menu with a matching id is used. With no match, nothing happens.
        val menu = bottonNavMenuList.firstOrNull { it.menuId == menuId }
        if (menu != null){
            // shortVideoId changes only for shortVideolist menus. Other types leave the previous
            // value.
            if (menu.menuType.equals("shortVideolist")) {
                shortVideoId = id
            }
            navigateToFragment(menu)
            logBottomClick(menu.menuTitle)
        }


    }
}
