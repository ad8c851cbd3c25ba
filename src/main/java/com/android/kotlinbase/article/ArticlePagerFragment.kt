/*
 * Shows a swipeable pager of article detail pages for a list of articles passed in as JSON
 * arguments, and adds text-to-speech reading, a sticky banner ad and page-view-counted
 * interstitial ads. onCreate runs fetchArguments to fill the article list, the ids and the start
 * position; onViewCreated then builds the pager, the toolbar clicks, the interstitial observer and
 * the banner, in that order. Each page selection updates the recent-articles list, the rating page
 * count, analytics and adsIndex, and stops any reading. A TTS click fetches plain text through the
 * view model, creates a new TextToSpeech engine and speaks; audio focus is taken when the
 * utterance starts and released when it finishes or stops. The fields isTtsPlaying, tts, nId and
 * isLoadFromHyperlink are shared by the click handlers, the progress listener, back handling and
 * stopNews.
 */
package com.android.kotlinbase.article

import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.article.adapter.ArticlePagerAdapter
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.hideKeyBoard
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.ui.ZoomOutPageTransformer
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Acts as its own audio focus listener, so the requests made in getAudioFocusForTTS report focus
 * changes back to onAudioFocusChange.
 */
class ArticlePagerFragment : BaseFragment() , AudioManager.OnAudioFocusChangeListener{

    private lateinit var pagerAdapter: ArticlePagerAdapter
    /**
     * Set only through intializePlayer; pauseVideoArticle checks isInitialized before using it, so
     * it may stay unset.
     */
    lateinit var player: SimpleExoPlayer


    /**
     * Article list decoded from the "news_id" argument; page i of the pager shows element i.
     */
    private var articlePojo : ArrayList<ArticlePojo>? = null
    /**
     * Article nIds in the same order as articlePojo, so ids[currentItem] is the id of the visible
     * page when TTS is requested.
     */
    private var ids: ArrayList<Int>? = ArrayList()
    /**
     * Start page, first read from the "position" argument and then replaced by the index of the
     * article matching currentNewsId.
     */
    var position : Int? = null
    private var currentNewsId : Int? = null
    /**
     * Title of the selected article, placed in front of the TTS text when the pager article, not a
     * hyperlinked one, is read.
     */
    private var curentTitle : String? = null
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Holds a loaded interstitial until it is shown; onAdShowedFullScreenContent clears it, so
     * each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set together with articleDetailFrag through isFullScreenVideo; doBackPress exits full screen
     * instead of leaving when both are set.
     */
    private var isFullScreen = false
    private var articleDetailFrag : ArticleDetailFragment? = null
    private var aFragment : ArticleDetailFragment? = null
    private val interstitialAdsApiModel = Constants.interstitialAdsApiModel
    /**
     * Page views before the first interstitial; interstitialAds sets it to 0 once the first ad is
     * shown, which disables that first-ad branch.
     */
    private var initial = Constants.interstitialAdsApiModel.detailScreens?.firstAdScreenviews?.toInt()
    /**
     * Counts page selections since the last interstitial; onPageSelected adds 1 and
     * showInterstitial resets it to 0.
     */
    private val adsIndex = MutableLiveData<Int>().apply { value = 0 }
    private val pref = Preferences()
    private lateinit var adSize: AdSize
    private lateinit var adView: AdView
    /**
     * Number of the next interstitial to show, starting at 1 and compared against adCapPerSession.
     */
    private var adsCount = 1
    private var prevPosition = -1
    private var adapterPosition: Int = 0
    /**
     * True while an article opened from a hyperlink is on top; the TTS click then reads nId
     * instead of the current pager item.
     */
    private var isLoadFromHyperlink = false
    private var nId = -1
    private var isTtsPlaying = false
    private var tts: TextToSpeech? = null
    private var ttsSpeech : String?= null
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null

    /**
     * Built on first access with viewModelFactory and scoped to this fragment, so repeated TTS
     * requests reuse one view model.
     */
    private val articleViewModel: ArticleRevampViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ArticleRevampViewModel::class.java]
    }

    /**
     * Reads the stored recent list and, when one exists, moves or inserts this page's nId at its
     * front via makeArray; with no stored list it saves a new list holding only this id.
     */
    private fun addToRecentList(position: Int) {
        val preference = Preferences()
        preference.getPreference(requireContext())
        val list = if (preference.getLastVisitedArticles() != null) {
            var items = preference.getLastVisitedArticles()
            articlePojo?.get(position)?.let {
                items = makeArray(it.nId, items)
            }
            items
        } else {
            val items = ArrayList<Int>()
            articlePojo?.get(position)?.let {
                items.add(0, it.nId)
            }
             items
        }
        preference.saveLastVisitedArticles(list!!)
    }

    // Keeps the given article id at the front of the recent list, holding at most 10 ids.
    private fun makeArray(nId: Int, itemList: ArrayList<Int>?): ArrayList<Int>? {
        // With an existing id it swaps rather than shifts: [5, 7, 9] with nId 9 becomes [9, 7, 5].
        // A new id on a full list of 10 drops the last id first, so the size stays 10.
        if (itemList != null && itemList.isEmpty()) {
            itemList.add(nId)
        } else if (itemList != null && itemList.contains(nId)) {
            Collections.swap(itemList, itemList.indexOf(nId), 0)
        } else {
            if (itemList != null && itemList.size >= 10) {
                itemList.removeAt(itemList.size - 1)
            }
            itemList?.add(0, nId)
        }
        return itemList
    }

    /**
     * Resumes live TV on HomeActivity only when the top back-stack entry is named "fragment_home".
     * An empty back stack (index -1) or a context that is not HomeActivity throws, and the catch
     * absorbs it.
     */
    private fun checkHomeFrag() {
        try {
            val backStackEntryCount = (context as HomeActivity).supportFragmentManager.backStackEntryCount
            if ((context as HomeActivity).supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name == "fragment_home") {
                (context as HomeActivity).startPlayLiveTV()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because setUpPager needs articlePojo, ids and position
        // already filled.
        fetchArguments()
        MobileAds.initialize(this.requireContext())
        val configuration =
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
                .build()
        MobileAds.setRequestConfiguration(configuration)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.article_pager_fragment, container, false)
    }

    /**
     * Reading stops when the fragment pauses as well as when it stops, so speech never goes on
     * behind another screen.
     */
    override fun onPause() {
        super.onPause()
        stopNews()
    }

    override fun onStop() {
        super.onStop()
        stopNews()
    }

    /**
     * Only a permanent focus loss stops reading; transient losses and ducking requests are ignored
     * and speech keeps going.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                stopNews()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPager()
        setUpClickListener()
        // Preferences are loaded before the ad calls below, because the interstitial and banner
        // requests read the price category and PPID from pref.
        pref.getPreference(requireContext())
        // Interstitials are set up only when the remote config enables them for detail screens; a
        // missing flag counts as off.
        if(interstitialAdsApiModel.detailScreens?.sectionEnabled != null && interstitialAdsApiModel.detailScreens!!.sectionEnabled){
            interstitialAds()
        }
        // The banner is loaded for the first page here; onPageSelected reloads it for pages other
        // than 0.
        RemoteConfigUtil.getStickyAds(1)?.let {
            loadBanner(it)
        }

    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment as "f" plus its item id, so this
     * finds the fragment of the current page and logs author data only if it is visible.
     */
    fun logChartBeat(){
        val frg = childFragmentManager.findFragmentByTag(
            "f" + pagerAdapter.getItemId(
                requireView().findViewById<ViewPager2>(R.id.vp_article).currentItem
            )
        )
        if (frg != null && frg is ArticleDetailFragment){
            if (frg.isVisible){
                frg.logAuthorData()
            }
        }
    }

    private fun setUpClickListener() {
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener {
            // Leaving a hyperlinked article stops its speech and resets nId to -1, so the next TTS
            // click reads the pager article again.
            if (isLoadFromHyperlink){
                stopNews()
                nId = -1
                isLoadFromHyperlink = false
            }
            (activity as BaseActivity).onBackPress()
        }

        requireView().findViewById<ImageView>(R.id.tbTtsIcon).setOnClickListener {
            logTTSEvent()
            // Without the Google TTS engine installed the click only logs the analytics event.
            if (isTTSPackageInstalled()) {
                if (isTtsPlaying) {
                    stopNews()
                    requireView().findViewById<ImageView>(R.id.tbTtsIcon).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon).visibility = View.GONE
                } else {
                    // Picks the hyperlinked article's nId when one is open, otherwise the id at
                    // the pager's current index.
                    val id = if (isLoadFromHyperlink && nId != -1) nId else ids?.get(requireView().findViewById<ViewPager2>(R.id.vp_article).currentItem)
                    id?.let {id->callArticleTtsApi(id)}
                }
            }
        }
        // The animated icon replaces the static one while speaking, so tapping it runs the same
        // toggle and stops reading.
        requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.tbTtsIcon).performClick()
        }
    }


    private fun callArticleTtsApi(nId : Int){
        // The flag is set before the text arrives, so the progress listener's onStart later finds
        // it true and takes its pause-video branch.
        isTtsPlaying = true
        RemoteConfigUtil.getCommon()?.let { common ->
            val articleDetailsBase = common.articleDetailsBase
            // With no base URL configured, nothing is fetched and isTtsPlaying stays true until
            // stopNews or a page change resets state.
            if (!articleDetailsBase.isNullOrEmpty() && !articleDetailsBase.isBlank()) {
                val ttsUrl = articleDetailsBase + "article_tts"
                articleViewModel.fetchTts(ttsUrl, nId).observe(viewLifecycleOwner) {
                    ttsSpeech = it.data?.descWithouthtml
                    if (ttsSpeech != null){
                        if (!isLoadFromHyperlink){
                            // For a pager article the title and a period come first, giving, say,
                            // "Title.Body text" as the spoken string.
                            ttsSpeech = curentTitle?.plus(".") + ttsSpeech
                        }
                        // TextToSpeech rejects text longer than its 4000-character input limit, so
                        // longer text is cut to its first 3500 characters; a 5000-character text
                        // is read as 3500.
                        if(ttsSpeech!!.length > 3999){
                            ttsSpeech = ttsSpeech!!.substring(0,3500)
                        }
                    }
                    // Runs even when no text came back; readNews then returns without creating an
                    // engine.
                    readNews()
                }
            }
        }

    }
    /**
     * getPackageInfo throws when the package is absent, which turns into false here.
     */
    private fun isTTSPackageInstalled(): Boolean {
        return try {
            val pm: PackageManager = requireContext().packageManager
            pm.getPackageInfo(GOOGLE_TTS_ENGINE, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun readNews() {
        if (!TextUtils.isEmpty(ttsSpeech)) {
            // Replaces the "&nbsp;" HTML entity with a space so the engine does not read the
            // entity text aloud.
            val speechString: String = ttsSpeech!!.replace("&nbsp;", " ")
            // A new engine is created for each reading and bound to the Google engine; its init
            // callback passes the tts field, which holds the new engine by the time the callback
            // runs.
            tts = TextToSpeech(requireContext(), { onListener(tts, speechString) }, GOOGLE_TTS_ENGINE)
        }
    }



    private fun onListener(it: TextToSpeech?, speechString: String) {
        it?.let {
            val tagLocale = getLocale()
            // Missing voice data or an unsupported language opens the settings prompt instead of
            // speaking.
            when (val result = it.isLanguageAvailable(tagLocale)) {
                TextToSpeech.LANG_MISSING_DATA,
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    showTTSSettingsAlert()
                }
                else -> {
                    when (result) {
                        TextToSpeech.LANG_COUNTRY_AVAILABLE,
                        TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE,
                        TextToSpeech.LANG_AVAILABLE -> {
                            val txt = speechString
                            it.language = tagLocale
                            it.setSpeechRate(0.9F)
                            val myHashAlarm = HashMap<String, String>()
                            myHashAlarm[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "12345"
                            val utteranceId = "12345"
                            val params = Bundle()
                            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
                            // QUEUE_FLUSH drops anything still queued on this engine, so only this
                            // text is spoken.
                            it.speak(txt, TextToSpeech.QUEUE_FLUSH, params, utteranceId)
                            // Shows the animated icon at once when the playing flag is already
                            // set, before the utterance actually starts.
                            if(isTtsPlaying) {
                                requireView().findViewById<ImageView>(R.id.tbTtsIcon).visibility = View.GONE
                                requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon).visibility = View.VISIBLE
                            }
                            it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                                // Takes audio focus when speech really begins. On the click path
                                // the flag is already true, so this normally goes to the else
                                // branch and pauses the article video.
                                override fun onStart(utteranceId: String) {
                                    getAudioFocusForTTS()
                                    if (!isTtsPlaying()){
                                        setTtsPlaying(true)
                                        requireView().findViewById<ImageView>(R.id.tbTtsIcon).visibility = View.GONE
                                        requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon).visibility = View.VISIBLE
                                    }else{
                                        pauseVideoArticle()
                                    }
                                }

                                // Releases focus and, through removeAudioFocusForTTS, shuts down
                                // and clears the engine, so the next reading needs a new engine.
                                override fun onDone(utteranceId: String) {
                                    removeAudioFocusForTTS()
                                    setTtsPlaying(false)
                                }
                                override fun onError(utteranceId: String) {
                                    // Utterance callbacks can arrive off the main thread, so
                                    // stopNews, which touches views, is posted to the main looper.
                                    Handler(Looper.getMainLooper()).post {
                                        stopNews()
                                    }
                                }
                            })
                        }
                        else -> {
                            showTTSSettingsAlert()
                        }
                    }
                }

            }
        }
    }

    /**
     * On API 26 and later, a request object describing speech media is built and kept in
     * focusRequest so removeAudioFocusForTTS can abandon the same request; older versions use the
     * stream-based call with this fragment as the listener.
     */
    private fun getAudioFocusForTTS(){
        try {
            audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val playbackAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                    focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build()
                    audioManager?.requestAudioFocus(focusRequest!!)
                } else {
                    audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shuts down the engine, then gives up focus. On API 26 and later it abandons only when a
     * request was stored; older versions abandon by listener.
     */
    private fun removeAudioFocusForTTS(){
        if (tts != null){
            tts?.shutdown()
            tts = null
        }
        if (audioManager != null && (focusRequest != null || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                audioManager?.abandonAudioFocusRequest(focusRequest!!)
            }else{
                audioManager?.abandonAudioFocus(this)
            }
        }

    }

    /**
     * isMireVan returns true, so this always yields Hindi (India).
     */
    private fun getLocale(): Locale {
        var tagLocale = Locale("en", "IN")

        if (isMireVan()) {
            tagLocale = Locale("hi", "IN")
        }
        return tagLocale
    }

    private fun isMireVan() = true

    /**
     * Positive opens the system TTS settings and negative just closes the dialog; failures while
     * building or showing it are logged.
     */
    private fun showTTSSettingsAlert() {
        try {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setMessage(R.string.text_to_speech_settings_message)
            alertDialog.setPositiveButton(getString(R.string.settings)
            ) { dialog, _ ->
                showTTSSettingsAlertSettings(dialog)

            }
            alertDialog.setNegativeButton(getString(R.string.alert_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            alertDialog.setCancelable(true)
            val dialog = alertDialog.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
        }
    }

    /**
     * Tries the explicit TTS settings activity first and, if that throws, the settings action;
     * NEW_TASK lets either start as a separate task.
     */
    private fun showTTSSettingsAlertSettings(dialog: DialogInterface) {
        dialog.dismiss()
        try {
            val intent = Intent()
            intent.component = ComponentName(
                "com.android.settings",
                "com.android.settings.TextToSpeechSettings"
            )
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ex: Exception) {
            try {
                val intent2 = Intent()
                intent2.action = "com.android.settings.TTS_SETTINGS"
                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent2)
            } catch (ex2: Exception) {
                Log.e("Exception", "TTS_SETTINGS intent unavailable ${ex2.message}")
            }
        }
    }

    /**
     * Uses articleDetailFrag, which must have been set through isFullScreenVideo or
     * setArticleDetailFrag; the pause is posted to the main looper because it is reached from an
     * utterance callback.
     */
    private fun pauseVideoArticle(){
        if (::player.isInitialized) {
            Handler(Looper.getMainLooper()).post {
                articleDetailFrag!!.pauseplyer(player)
            }
        }
    }

    private fun setUpPager() {
        // Counts the opening article as one page view for the rating prompt; onPageSelected skips
        // that same position so it is not counted twice.
        RatingHelper.setPagecount(RatingHelper.getPagecount().plus(1))
        val vp_article = requireView().findViewById<ViewPager2>(R.id.vp_article)
        vp_article.setPageTransformer(
            ZoomOutPageTransformer()
        )
        vp_article.registerOnPageChangeCallback(viewPagerCallback)
        // Returning false leaves every touch to the pager, so swiping is unaffected.
        vp_article.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }

        if (ids != null) {
            pagerAdapter =
                ArticlePagerAdapter(
                    this@ArticlePagerFragment,
                    articlePojo!!
                )
            vp_article.adapter = pagerAdapter
            // Jumps to the start page without animation once the pager is laid out and about to
            // draw.
            vp_article.doOnPreDraw {
                position?.let {
                    requireView().findViewById<ViewPager2>(R.id.vp_article).setCurrentItem(it, false)
                }
            }
        }
        // The default limit leaves offscreen page retention to the RecyclerView.
        vp_article.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    }

    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(pos: Int) {
            super.onPageSelected(pos)
            // Counts a view only for pages after the first that differ from the start page: opened
            // at 3, selecting 3 adds nothing and swiping to 4 adds one.
            if(pos > 0 && (position == null || position!! != pos)){
                RatingHelper.setPagecount(RatingHelper.getPagecount().plus(1))
            }
            Log.d("wow","PageSelected "+RatingHelper.getPagecount())
            addToRecentList(pos)
            curentTitle = articlePojo?.get(pos)?.sTitle
            // Each selection feeds the interstitial observer in interstitialAds.
            adsIndex.postValue(adsIndex.value!!+1)
            requireActivity().hideKeyBoard()
            // Saves the old index as the previous position before storing the new one, so
            // getPrevPosition and getAdapterPosition show the last move.
            setPrevPosition(adapterPosition)
            setAdapterPosition(pos)
            // Any reading stops on a page change and the static TTS icon comes back.
            stopNews()
            requireView().findViewById<ImageView>(R.id.tbTtsIcon).visibility = View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon).visibility = View.GONE
            articlePojo?.get(pos)?.let { logArticleDetailData(it) }
            val frg = childFragmentManager.findFragmentByTag("f${pagerAdapter.getItemId(pos)}")
            if (frg != null && frg is ArticleDetailFragment){
                if (frg.isVisible){

                }

            }

            logSwipeView()

            RemoteConfigUtil.getStickyAds(1)?.let {
                if (pos != 0){
                    loadBanner(it)
                }
            }
        }
    }


    /**
     * Logs "Article_Detail" with the id, the connection state as "true" or "false", and the title
     * only when it is non-empty; a detached fragment has no activity, so nothing is logged.
     */
    private fun logArticleDetailData(article:ArticlePojo) {
        val firebaseAnalyticsHelper = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val params = Bundle()
        params.putString("article_id", article.nId.toString())
        params.putString(
            "network_mode", NetworkUtils.isConnectionOn(requireContext()).toString()
        )
        if (!TextUtils.isEmpty(article.sTitle)){
            params.putString("Category_title", article.sTitle)

        }
        firebaseAnalyticsHelper?.logEvent("Article_Detail", params)
    }


    private fun logSwipeView() {
        val firebaseAnalyticsHelper =
            activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val params = Bundle()
        params.putString(
            "article_detail_swipe",
            "ArticleDetailFragment.class"
        )
        firebaseAnalyticsHelper?.logScreenViewEvent(params)
    }
    private fun logTTSEvent() {
        val firebaseAnalyticsHelper =
            activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        firebaseAnalyticsHelper?.logEvent("text_to_speech",null)
    }

    /**
     * Lets a detail page hand over its player so a starting utterance can pause its video.
     */
    fun intializePlayer(playerVal: SimpleExoPlayer){
        player = playerVal
    }

    /**
     * Back handling: hyperlink mode is reset first, then a full-screen video is exited in place of
     * leaving; otherwise one activity back-stack entry is popped if any exist, and HomeActivity
     * logs ChartBeat.
     */
    fun doBackPress() {
        if (isLoadFromHyperlink){
            stopNews()
            nId = -1
            isLoadFromHyperlink = false
        }
        if (articleDetailFrag != null && isFullScreen){
            articleDetailFrag!!.exitFullScreen()
        }else{
            val backStackEntryCount = activity?.supportFragmentManager?.backStackEntryCount
            if (backStackEntryCount != null && backStackEntryCount >= 1)
                activity?.supportFragmentManager?.popBackStack()
            (activity as HomeActivity).logChartBeat()
        }
    }

    fun hideToolBar() {
        requireView().findViewById<ConstraintLayout>(R.id.toolbars).visibility = View.GONE
    }

    fun showToolBar() {
        requireView().findViewById<ConstraintLayout>(R.id.toolbars).visibility = View.VISIBLE
    }

    /**
     * Called by detail pages to record full-screen state, which decides what doBackPress does.
     */
    fun isFullScreenVideo(isFullScreen: Boolean, articleDetailFrag: ArticleDetailFragment?) {
        this.articleDetailFrag = articleDetailFrag
        this.isFullScreen = isFullScreen
    }

    /**
     * Opens a linked article over the pager in fl_article through the activity's fragment manager
     * and back stack. The fragment must be an ArticleDetailFragment or the cast throws, and nId
     * becomes the id the TTS button reads.
     */
    fun loadNewFragment(nId : Int, fragment: Fragment, fragmentTag : String) {
        isLoadFromHyperlink = true
        this.nId = nId
        requireView().findViewById<FrameLayout>(R.id.fl_article).visibility = View.VISIBLE
        aFragment = fragment as ArticleDetailFragment
        requireActivity().supportFragmentManager.beginTransaction().setTransition(
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(
            R.id.fl_article, fragment, fragmentTag).addToBackStack(
            ArticleDetailFragment.TAG).commit()
    }

    /**
     * Loads one ad up front, then reacts to each adsIndex value. With firstAdScreenviews 3, the
     * fourth selection shows the first ad and resets the count; with nextAdScreenviews 5, index 3
     * preloads and index 6 shows the next ad, while adsCount stays within adCapPerSession.
     */
    private fun interstitialAds() {
        loadInterstitial()
        adsIndex.observe(viewLifecycleOwner) {
            if (it == initial!!.plus(1)){
                if (initial != 0){
                    showInterstitial()
                    // After the first ad the first branch can no longer show anything, so later
                    // ads follow the nextAdScreenviews rules.
                    initial= 0
                }
            }else{
                if (it.toInt() >= interstitialAdsApiModel.detailScreens?.nextAdScreenviews?.toInt()
                        ?.plus(1)!!
                ) {
                    // adsCount has already been raised by the first ad, so with a cap of 2 one
                    // more ad is shown here, two in total.
                    if (adsCount <= interstitialAdsApiModel.detailScreens!!.adCapPerSession) {
                        showInterstitial()

                    }
                } else {
                    if (it == interstitialAdsApiModel.detailScreens!!.nextAdScreenviews.toInt()
                            .minus(2)
                    ) {
                        if (adsCount <= interstitialAdsApiModel.detailScreens!!.adCapPerSession) {
                            loadInterstitial()
                        }
                    }
                }
            }



        }
    }

    /**
     * Shows the loaded ad, if any, then resets the page counter and raises the ad count, whether
     * or not an ad was present.
     */
    private fun showInterstitial() {
        mInterstitialAd?.show(requireActivity())
        adsIndex.postValue(0)
        adsCount++
    }

    private fun loadInterstitial() {
        val aps_slot_uuid_320_480 = "YOUR_APS_SLOT_UUID"
        // Adds the APS bid bundle as network extras for the APS AdMob adapter; if that load fails,
        // loadGoogleInterstitialAd tries again with an Ad Manager request.
        val aps_bundle = DTBAdUtil.createAdMobInterstitialRequestBundle(aps_slot_uuid_320_480)
        val request =
            AdRequest.Builder().addNetworkExtrasBundle(
                APSAdMobCustomEvent::class.java,
                aps_bundle
            ).build()

        // Nothing loads when the fragment is detached from its activity.
        activity?.let {
            InterstitialAd.load(
                it,
                interstitialAdsApiModel.detailScreens?.unitId!!,
                request,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        loadGoogleInterstitialAd()
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        mInterstitialAd = ad
                        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                            }
                            override fun onAdShowedFullScreenContent() {
                                mInterstitialAd = null
                            }
                        }
                    }
                })
        }

    }


    /**
     * Fallback request with category targeting, the stored price category and the
     * publisher-provided id; a failure leaves no ad ready.
     */
    private fun loadGoogleInterstitialAd() {
        val adRequest =
            AdManagerAdRequest.Builder()
                .addCustomTargeting("category", listOf("\u092c\u095c\u0940 \u0959\u092c\u0930\u0947\u0902","ListingPage"))
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()

        InterstitialAd.load(
            this.requireContext(),
            interstitialAdsApiModel.detailScreens?.unitId!!,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                        }

                        override fun onAdShowedFullScreenContent() {
                            mInterstitialAd = null
                        }
                    }
                }
            })
    }

    /**
     * Destroys the old AdView and empties the container before adding a new one, so only one
     * banner is ever attached; the footer is shown even before the ad loads.
     */
    private fun loadBanner(stickyAd: String) {
        if (::adView.isInitialized) {
            adView.destroy()
        }
        requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo).removeAllViews()
        adSize = getAdSize()
        adView = AdView(requireContext())
        this.adView.adUnitId = stickyAd
        adView.setAdSize(adSize)
        val adRequest =
            AdManagerAdRequest.Builder()
                .addCustomTargeting("category", listOf("\u092c\u095c\u0940 \u0959\u092c\u0930\u0947\u0902","ListingPage"))
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()

        this.adView.loadAd(adRequest)
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility  = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo).addView(this.adView)
    }

    /**
     * Determine the adaptive ad size.
     */
    private fun getAdSize(): AdSize {
        // Use the screen width in dp as the ad width.
        val display = this.requireActivity().windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display!!.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels

        // Converts pixels to dp: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    fun getArticleDetailFrag(): ArticleDetailFragment? {
        return articleDetailFrag
    }

    fun setArticleDetailFrag(articleDetailFrag: ArticleDetailFragment?) {
        this.articleDetailFrag = articleDetailFrag
    }
    /**
     * Detail pages call this to turn swiping on or off.
     */
    fun changeVPScrolling(isUserInputEnabled : Boolean){
        requireView().findViewById<ViewPager2>(R.id.vp_article).isUserInputEnabled = isUserInputEnabled
    }
    fun setPrevPosition(prevPosition: Int) {
        this.prevPosition = prevPosition
    }

    fun getPrevPosition(): Int {
        return prevPosition
    }

    fun hideStickyAd() {
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.GONE
    }

    fun showStickyAd() {
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
    }

    fun getAdapterPosition(): Int {
        return this.adapterPosition
    }

    fun setAdapterPosition(position: Int) {
        this.adapterPosition = position
    }

    /**
     * The "news_id" argument holds the article list as a JSON array. With ids 11, 22, 33 and
     * currentId 22, position becomes 1 and the title is taken from that article;
     * isLoadFromHyperlink always ends up false.
     */
    private fun fetchArguments() {
        arguments?.let {
            val type = object : TypeToken<ArrayList<ArticlePojo>>() {}.type
            articlePojo = Gson().fromJson(it.getString("news_id"), type)
            currentNewsId = it.getInt("currentId").orEmpty()
            position = it.getInt("position")
            articlePojo?.forEachIndexed { index, articlePojo ->
                ids?.add(articlePojo.nId)
                if (articlePojo.nId == currentNewsId){
                    curentTitle = articlePojo.sTitle
                    position = index
                }
                isLoadFromHyperlink = false
            }
        }
    }

    fun getNId(): Int {
        return nId
    }

    fun setNId(nId: Int) {
        this.nId = nId
    }

    fun isTtsPlaying(): Boolean {
        return isTtsPlaying
    }

    /**
     * The utterance listener calls this from onStart and onDone to track whether speech is
     * running.
     */
    fun setTtsPlaying(ttsPlaying: Boolean) {
        isTtsPlaying = ttsPlaying
    }




    /**
     * Acts only when an engine exists: it restores the icons, stops and frees the engine, clears
     * the flag and drops focus. requireView throws once the view is gone, and the catch keeps the
     * lifecycle callers from failing.
     */
    fun stopNews() {
        try {
            if (tts != null) {
                requireView().findViewById<ImageView>(R.id.tbTtsIcon)?.visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottieTtsIcon)?.visibility = View.GONE
                tts?.stop()
                tts?.shutdown()
                tts = null
                isTtsPlaying = false
                removeAudioFocusForTTS()

            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }


    companion object {
        /**
         * Package name used both for the install check and as the engine that each new
         * TextToSpeech binds to.
         */
        private const val GOOGLE_TTS_ENGINE = "com.google.android.tts"
        val TAG: String = ArticlePagerFragment::class.java.name
    }

}
