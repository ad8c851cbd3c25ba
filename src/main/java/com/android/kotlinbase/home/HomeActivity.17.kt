package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chartbeat.androidsdk.Tracker
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import com.google.gson.Gson
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity(), View.OnClickListener, g_2.c_2, View.OnDragListener {
    private lateinit var pref: Preferences
    private lateinit var headerLayout: View
    private var liveTvPosition = 0
    private lateinit var liveTvView: View
    private var cubeView: View? = null
    private var isFromNotification: Boolean = false
    private var isFromSearchFrag: Boolean = false
    private var isHomeLiveTvAdded: Boolean = false
    private var isNewspressoAutoLaunched: Boolean = false
    private val REQUEST_PLAY = 0
    private val CONTROL_TYPE_PLAY = 0
    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var adsConfiguration: AdsConfiguration
    lateinit var appUpdateManager: ha.b_2
    lateinit var exitDialog: Dialog
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var home: HomeBaseFragment
    lateinit var homeLiveTvComponent: HomeLiveTvComponent

    private lateinit var mAdView: AdView
    private var homeInterstitialAd: InterstitialAd? = null
    private lateinit var adsIndex: MutableLiveData<Int>

    override fun onUserInteraction() {
        super.onUserInteraction()
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse())
            Tracker.userInteracted()
    }

    override fun onUserLeaveHint() {
        Log.d(this.c(), "onUserLeaveHint triggered ")
        super.onUserLeaveHint()
        handlePictureInPictureTransition()
    }


    fun openVideoDetailActivity(videoDetailVS: VideoDetailVS, newsId: String) {
        // The cast throws ClassCastException unless the caller passes a VideoItemViewState; other
        // VideoDetailVS types are not accepted here.
        videoDetailVS as VideoItemViewState
        // Rebuilds the item as the video package's VideoItemViewState so it can be serialised to
        // JSON for the detail screen; the last field is always passed as an empty string.
        val updatedVideoViewState = com.android.kotlinbase.video.api.viewstates.VideoItemViewState(
            newsId, videoDetailVS.title, videoDetailVS.videoDuration, videoDetailVS.videoImage,
            videoDetailVS.videoUrl, videoDetailVS.videoDownloadUrl, videoDetailVS.catId,
            videoDetailVS.shareUrl, videoDetailVS.catName, videoDetailVS.updatedDateTime,
            videoDetailVS.vRatio, videoDetailVS.vShowAd, ""
        )
        val vDetailStr = Gson().toJson(updatedVideoViewState)
        // True only when the launching intent carries a "sharelink" extra equal to the
        // deeplink_share string; a missing extra counts as false.
        val isDeeplinkFlow =
            intent.getStringExtra("sharelink") != null && intent.getStringExtra(
                "sharelink"
            ) == getString(R.string.deeplink_share)
        UtilClass.openVideoDetail(this, vDetailStr, "", "ON", isDeeplinkFlow)
        // Clearing the extra makes the deeplink flag apply to one open only; later opens from the
        // same intent go through the normal path.
        intent.putExtra("sharelink", "")
    }

    fun openVideoDetailFromSession(videoDetailVS: VideoDetailVS, newsId: String) {
        videoDetailVS as VideoItemViewState
        val updatedVideoViewState = com.android.kotlinbase.video.api.viewstates.VideoItemViewState(
            newsId, videoDetailVS.title, videoDetailVS.videoDuration, videoDetailVS.videoImage,
            videoDetailVS.videoUrl, videoDetailVS.videoDownloadUrl, videoDetailVS.catId,
            videoDetailVS.shareUrl, videoDetailVS.catName, videoDetailVS.updatedDateTime,
            videoDetailVS.vRatio, videoDetailVS.vShowAd, ""
        )
        val vDetailStr = Gson().toJson(updatedVideoViewState)
        val isDeeplinkFlow =
            intent.getStringExtra("sharelink") != null && intent.getStringExtra(
                "sharelink"
            ) == getString(R.string.deeplink_share)
        // Same conversion and deeplink handling as openVideoDetailActivity, but opened through the
        // session variant.
        UtilClass.openVideoDetailSession(this, vDetailStr, "", "ON", isDeeplinkFlow)
        intent.putExtra("sharelink", "")
    }


    fun pausePipTV() {
        val pipPlayer = PipPlayer.getInstance()
        if (pipPlayer.isPipVisible) {
            val pipPlayer = PipPlayer.getInstance()
            pipPlayer.pausePlayer()
        }

        val homeFragment = supportFragmentManager.findFragmentByTag("fragment_live_tv")
        // In picture-in-picture, the home live TV component's full-screen player takes precedence;
        // the LiveTvFragment is paused only if that component is not full screen.
        if (isInPictureInPictureMode && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
            homeLiveTvComponent.getFullScreenPlayerView()?.player?.pause()
        } else if (isInPictureInPictureMode && homeFragment is LiveTvFragment && homeFragment.isVisible) {
            val liveTvFragment = homeFragment
            if (liveTvFragment.isLiveTvFullScreen()) {
                liveTvFragment.pauseFullScreenPlayer()
            }
        }
        // Picture-in-picture actions exist only from API 26, so older devices skip updating the
        // play control.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(
                R.drawable.ic_play,
                labelPlay,
                CONTROL_TYPE_PLAY,
                REQUEST_PLAY
            )
        }
    }

    fun playLivetv() {
        // The home live TV view may be absent from the current layout even after it was flagged as
        // added, so both are checked before playing.
        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent?>(R.id.homeLivetvView) != null) {
            Log.d(
                this.c(),
                "playLivetv: $isNewspressoAutoLaunched"
            )
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).playLiveTv()
        }
    }

    fun releasePipPlayer() {
        PipPlayer.getInstance().releasePlayer()
    }

    /**
     * The activity keeps a reference to the caller's LiveData rather than a copy, so index updates
     * are shared.
     */
    fun setAdsIndex(ads: MutableLiveData<Int>) {
        adsIndex = ads
    }

    fun setBannerAd(){
        mAdView = AdView(this)
        // 300 x 250 dp is the standard medium rectangle banner size.
        mAdView.setAdSize(AdSize(300,250))
        mAdView.setAdUnitId("YOUR_AD_UNIT_ID")
        val adRequest = AdRequest.Builder().build()
        // The ad is loaded on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            mAdView.loadAd(adRequest)
        }
    }

    fun setBottomNavigationSelectedItem(index: Int) {
        // Glide refuses to start loads for a destroyed activity, so nothing runs once the activity
        // is gone.
        if (isDestroyed) {
            return
        }
        val bottomNavMenuList = RemoteConfigUtil.getBottomNavMenu()
        if (findViewById<BottomNavigationView?>(R.id.bottomNavigationView) != null) {
            val menu: Menu
            // With no menu items there is nothing to select, and getItem(index) below would fail.
            if (findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() == 0) return
            else menu = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
            // Every item gets its default icon, then the selected one is highlighted.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // The remote menu list is read by menu position, so it must hold at least as many
                // entries as the menu; a shorter list throws IndexOutOfBoundsException.
                val iconUrl = bottomNavMenuList[i].icon_url
                item.isChecked = false
                Glide
                    .with(this)
                    .asBitmap()
                    .load(iconUrl)
                    .X(R.drawable.ic_app_rating)
                    .into(object : CustomTarget<Bitmap>() {
                        // Nothing is restored when the load is cleared; the item keeps whatever
                        // icon it last had.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val d = BitmapDrawable(resources, resource)
                            item.icon = d
                        }
                    })

            }
            // index must be a valid menu position; the same index also picks the selected icon
            // from the remote list.
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                index
            ).isChecked = true
            val selectedIconUrl = bottomNavMenuList[index].selected_icon_url
            Glide
                .with(this)
                .asBitmap()
                .load(selectedIconUrl)
                .X(R.drawable.ic_app_rating)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val d = BitmapDrawable(resources, resource)
                        // The view is looked up again when the bitmap arrives, because the load
                        // finishes asynchronously.
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            index
                        ).icon = d
                    }

                })

        }
    }

    fun setCubeView(cube: View?) {
        cubeView = cube
    }

    fun setFromNotification(isFromNotification: Boolean) {
        // this@HomeActivity is needed because the parameter shadows the property of the same name.
        this@HomeActivity.isFromNotification = isFromNotification
    }

    fun setFromSearchFrag(value: Boolean) {
        isFromSearchFrag = value
    }

    @SuppressLint("CheckResult")
    fun setHamburgerHeader() {


        // Any failure while filling the header is only printed, which can leave the header partly
        // updated.
        try {


            val socialLoginUser = pref.socialLoginUser
            // A non-null auth token is what marks the user as signed in; the name and picture come
            // from the same stored user.
            if (socialLoginUser.authToken != null) {
                headerLayout.findViewById<AppCompatButton>(R.id.tvSignInOut).text = "Sign Out"
                val name= "HI!\n${socialLoginUser.name}"
                headerLayout.findViewById<CustomFontTextView>(R.id.tvUserName).text = name
                // A null or empty image URL leaves the profile image view unchanged.
                socialLoginUser.imageUrl?.let { imageUrl ->
                    if (imageUrl.isNotEmpty()) {

                        Glide.with(baseContext).load(imageUrl)
                            .apply(RequestOptions.s0(R.drawable.ic_my_profile_icon))
                            .apply(RequestOptions().l0(b4.q_2()).diskCacheStrategy(DiskCacheStrategy.a))
                            .into(headerLayout.findViewById<CircleImageView>(R.id.ivUserProfilePicture))
                    }
                }

            } else {
                headerLayout.findViewById<AppCompatButton>(R.id.tvSignInOut).text = "Sign In"

                headerLayout.findViewById<CustomFontTextView>(R.id.tvUserName).text = "HI! \nGUEST"
                Glide
                    .with(baseContext)
                    .load(R.drawable.ic_my_profile_icon)
                    .into( headerLayout.findViewById<CircleImageView>(R.id.ivUserProfilePicture))
            }

            // Both header buttons report to this activity's onClick, which has to tell them apart
            // by view.
            headerLayout.findViewById<AppCompatButton>(R.id.tvSignInOut).setOnClickListener(this@HomeActivity)
            headerLayout.findViewById<AppCompatButton>(R.id.tvMyProfile).setOnClickListener(this@HomeActivity)


            setToggleBtnForMode()

            // Each switch handler gets the activity together with the switch and its new state.
            findViewById<SwitchCompat>(R.id.togglebtn_autoplay).setOnCheckedChangeListener { buttonView, isChecked ->
                onAutoplayToggled(this, buttonView, isChecked)
            }

            findViewById<SwitchCompat>(R.id.togglebtn_pip).setOnCheckedChangeListener{ buttonView, isChecked ->
                onPipToggled(this, buttonView, isChecked)
            }


            findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).setOnCheckedChangeListener{ buttonView, isChecked ->
                onDarkModeToggled(this, buttonView, isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHomeBase(homeBase: HomeBaseFragment) {
        // The fragment is handed to the view model; the `home` property is not set here.
        homeViewModel.setHomeBaseFragment(homeBase)
    }

    fun setHomeInterstitialAd(homeInterstitialAd: InterstitialAd?) {
        this@HomeActivity.homeInterstitialAd = homeInterstitialAd
    }

    fun setHomeLiveTvAdded(isHomeLiveTvAdded: Boolean) {
        this@HomeActivity.isHomeLiveTvAdded = isHomeLiveTvAdded
    }

    fun setLiveTvPosition(pos: Int) {
        liveTvPosition = pos
    }

    fun setLiveTvToolBarVisibility(visible: Boolean) {
        // The live TV toolbar view may not be inflated yet; until it is, visibility changes are
        // ignored.
        if (this::liveTvView.isInitialized) {
            if (visible) {
                // Both states draw at a fixed 50 x 50 size, so swapping icons does not change the
                // layout.
                Glide
                    .with(applicationContext)
                    .load(ContextCompat.getDrawable(this,R.drawable.ic_livetv_selected))
                    .override(50,50)
                    .into(liveTvView.findViewById<ImageView>(R.id.liveTV))
            } else {
                Glide
                    .with(applicationContext)
                    .load(ContextCompat.getDrawable(this,R.drawable.ic_livetv_default))
                    .override(50,50)
                    .into(liveTvView.findViewById<ImageView>(R.id.liveTV))
            }
        }
    }

}
