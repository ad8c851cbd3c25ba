/*
 * Shows the user's saved downloads in one list, switching between story, photo and video tabs
 * picked from a horizontal category strip. Each tab choice sets the type string and calls getData,
 * which swaps the observed LiveData from the view model and passes non-empty results to the
 * matching adapter, or shows the empty label instead. Adapter callbacks send bookmark taps to
 * bookmarking, which inserts or removes a bookmark and toasts the result. A confirmation dialog
 * clears saved items of the current type, and updateStory refetches an article before opening it
 * in HomeActivity.
 */
package com.android.kotlinbase.downloadui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import `in`.MireVan.headlines.R.id as Id

import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.downloadui.callbacks.DownloadCallBacks
import com.android.kotlinbase.downloadui.data.CategoryAdapter
import com.android.kotlinbase.downloadui.data.DownloadPhotoAdapter
import com.android.kotlinbase.downloadui.data.DownloadStoryAdapter
import com.android.kotlinbase.downloadui.data.DownloadVideoAdapter
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class DownloadActivity : BaseFragment(),
    View.OnClickListener {
    /**
     * Holds the localized name of the selected tab; onViewCreated sets it to the stories string
     * before any list is loaded, and clearDownloadVM reads it to pick what to delete.
     */
    lateinit var type: String
    /**
     * Tab labels for the category strip; an index here is the position handled in onItemClick, so
     * 0, 1 and 2 must stay in story, photo, video order.
     */
    private val catList = arrayOf(
        "Story",
        "Photos",
        "Videos",
    )
    lateinit var downloadStoryAdapter: DownloadStoryAdapter
    lateinit var downloadPhotoAdapter: DownloadPhotoAdapter
    lateinit var downloadVideoAdapter: DownloadVideoAdapter
    /**
     * The LiveData currently observed for the list, kept so getData can detach it before observing
     * the next tab's data.
     */
    private var currentData: LiveData<*>? = null


    /**
     * Built on first access through this fragment's ViewModelProvider, so every later call here
     * reuses the same DownloadsViewModel.
     */
    private val downloadVM: DownloadsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadsViewModel::class.java)
    }
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is only created when the fragment is attached; logScreenView checks
        // isInitialized before using it, while the tab and clear handlers call it directly.
        if (isAdded) {
            val firebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.activity_download, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initCategory, whose first getData call reads type to load the default
        // stories tab.
        type = getString(R.string.stories)
        initViews()
        initCategory()
    }

    private fun initCategory() {

        val llm = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvdownloadList).layoutManager =
            llm
        // Only the list's manager enables prefetch; the category strip gets its own horizontal
        // manager below.
        llm.isItemPrefetchEnabled = true
        val rvCategory = requireView().findViewById<RecyclerView>(R.id.rvCategory)
        rvCategory.layoutManager =
            LinearLayoutManager(rvCategory.context, RecyclerView.HORIZONTAL, false)
        rvCategory.adapter = CategoryAdapter(catList.asList(), object : DownloadCallBacks {
            override fun onItemClick(position: Int) {
                // Positions at or beyond catList.size are ignored, so a tap outside the three tabs
                // neither changes type nor reloads.
                if (position < catList.size) {
                    when (position) {
                        0 -> {
                            type = getString(R.string.stories)
                            firebaseAnalyticsHelper.logHamburgerMenuClickEvent("downloadedContent_storyTab")
                        }

                        1 -> {
                            type = getString(R.string.photos)
                            firebaseAnalyticsHelper.logHamburgerMenuClickEvent("downloadedContent_photoTab")
                        }

                        2 -> {
                            type = getString(R.string.videos)
                            firebaseAnalyticsHelper.logHamburgerMenuClickEvent("downloadedContent_videoTab")
                        }
                    }
                    // Reloads for the newly chosen type; each tab change goes through getData so
                    // the previous observer is dropped.
                    getData(type)
                }
            }
        })
        // Initial load for the type set in onViewCreated, shown before the user taps any tab.
        getData(type)

    }


    private fun initViews() {
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClear).setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        // A null view or an id matching neither case does nothing.
        when (v?.id) {
            Id.tbBackArrow -> {
                requireActivity().supportFragmentManager.popBackStack()
            }

            Id.tvClear -> {
                showAlert()
            }
        }

    }

    private fun logScreenView() {
        val bundle = Bundle()
        // The screen name value keeps its trailing space as written; analytics receives it
        // exactly.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "download_listing ")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DownloadActivity")
        if (::firebaseAnalyticsHelper.isInitialized) {
            firebaseAnalyticsHelper.logScreenViewEvent(bundle)
        }
    }


    /**
     * Installs the photo adapter, wires its bookmark callback, fills it, then empties the other
     * two adapters so their rows are not kept.
     */
    private fun setPhotoData(list: List<SavedContent>) {
        requireView().findViewById<RecyclerView>(R.id.rvdownloadList).adapter = downloadPhotoAdapter

        downloadPhotoAdapter.setCallbacks(object : DownloadBookMarkCallbacksclick {

            override fun onBookmarkClcik(item: SavedContent, isBookMarked: Boolean) {
                bookmarking(item, isBookMarked)
            }

            override fun onDownloadClick(item: SavedContent, isBookMarked: Boolean) {

            }

        })
        downloadPhotoAdapter.updateData(list, requireContext())
        // The try keeps a failure in either clear call, such as an adapter property not yet set,
        // from stopping this update.
        try {
            downloadVideoAdapter.clear()
            downloadStoryAdapter.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setStoryData(list: List<SavedContent>) {
        requireView().findViewById<RecyclerView>(R.id.rvdownloadList).adapter = downloadStoryAdapter
        downloadStoryAdapter.setCallbacks(object : DownloadBookMarkCallbacksclick {

            override fun onBookmarkClcik(item: SavedContent, isBookMarked: Boolean) {
                bookmarking(item, isBookMarked)
            }

            override fun onDownloadClick(item: SavedContent, isBookMarked: Boolean) {

            }

        })
        // Casts the list to MutableList before handing it over; unlike the photo and video
        // adapters, this one receives the fragment rather than a Context.
        downloadStoryAdapter.updateData(list as MutableList<SavedContent>, this)

        try {
            downloadVideoAdapter.clear()
            downloadPhotoAdapter.clear()
        } catch (e: Exception) {
            Log.e("getData: ", "" + e.message)
        }

    }


    private fun setVideoData(list: List<SavedContent>) {
        requireView().findViewById<RecyclerView>(R.id.rvdownloadList).adapter = downloadVideoAdapter
        downloadVideoAdapter.setCallbacks(object : DownloadBookMarkCallbacksclick {

            override fun onBookmarkClcik(item: SavedContent, isBookMarked: Boolean) {
                bookmarking(item, isBookMarked)
            }

            override fun onDownloadClick(item: SavedContent, isBookMarked: Boolean) {

            }


        })
        downloadVideoAdapter.updateData(list as MutableList<SavedContent>, requireContext())
        try {
            downloadPhotoAdapter.clear()
            downloadStoryAdapter.clear()
        } catch (e: Exception) {
            Log.e("getData: ", "" + e.message)
        }
    }

    /**
     * Looks up the stored detail for a saved story id through the view model; the result is null
     * when the view model returns none.
     */
    fun getDescription(sId: String): ArticleDetail? {
        return downloadVM.getResponseData(sId)
    }

    fun checkContentOnResponseTable(id: String): Boolean {
        return downloadVM.checkIfProperContent(id)
    }

    /**
     * The observer compares against the type parameter captured here, not the field, so a late
     * emission still routes to the tab it was requested for.
     */
    fun getData(type: String) {

        // Detaches the previous tab's LiveData first; without this, an older source could still
        // emit and overwrite the list after a tab switch.
        currentData?.removeObservers(viewLifecycleOwner)
        val data = downloadVM.getData(type)
        currentData = data
        data.observe(viewLifecycleOwner) { SavedContentList ->
            if (!SavedContentList.isNullOrEmpty()) {
                requireView().findViewById<CustomFontTextView>(R.id.tvEmpty).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvClear).visibility = View.VISIBLE

                // Branches match localized string resources, so type must come from getString with
                // these ids; a value matching none leaves the adapter unchanged while the empty
                // label stays hidden.
                when (type) {
                    getString(R.string.stories) -> {
                        setStoryData(SavedContentList)
                    }

                    getString(R.string.videos) -> {
                        setVideoData(SavedContentList)
                    }
                    getString(R.string.photos) -> {
                        setPhotoData(SavedContentList)
                    }
                }


            } else {
                // An empty or null list removes the adapter and shows the empty label, hiding the
                // clear button since there is nothing to clear.
                requireView().findViewById<RecyclerView>(R.id.rvdownloadList).adapter = null
                requireView().findViewById<CustomFontTextView>(R.id.tvEmpty).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvClear).visibility =
                    View.GONE

            }
        }


    }


    private fun clearDownloadVM() {
        // Removes every saved item of the current type and shows the cleared message each time the
        // returned LiveData emits; it is observed with the fragment itself as lifecycle owner.
        downloadVM.removeType(type).observe(this) {
            showClearMsg()
        }
    }

    private fun showClearMsg() {
        requireView().findViewById<CustomFontTextView>(R.id.tvEmpty).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvClear).visibility = View.GONE
        firebaseAnalyticsHelper.logHamburgerMenuClickEvent("downloadedContent_clearAll")
        Toast.makeText(requireContext(), R.string.cleared, Toast.LENGTH_LONG).show()
    }

    private fun showAlert() {
        try {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.do_you_wish_to_continue)
            builder.setMessage(R.string.you_will_lose)
            // The positive button is labelled no and only dismisses; the negative button, labelled
            // yes, performs the clear.
            builder.setPositiveButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(R.string.yes) { _, _ ->
                clearDownloadVM()
            }

            // Back press or a tap outside the dialog also cancels without clearing.
            builder.setCancelable(true)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        // ChartBeat tracking runs only when remote config supplies the saved-content canonical
        // URL; its last path segment is passed as the screen title, so a path ending in /saved
        // gives saved.
        val common = RemoteConfigUtil.getCommon()
        val savedContentCanonicalUrl = common?.savedContentCononicalUrl
        savedContentCanonicalUrl?.let {
            ChartBeat.addScreenTracker(
                requireContext(), it, Uri.parse(it).lastPathSegment, null, null
            )
        }
    }


    /**
     * Replaces whatever is in downloadlayout and adds the change to the back stack, so
     * popBackStack from doBackPress or the back arrow returns to this list.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        val fragmentTransaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.downloadlayout, fragment, fragmentTag)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun bookmarking(item: SavedContent, isBookMarked: Boolean) {

        // Converts the saved item into a Bookmark entity; the two branches below assume a non-null
        // result.
        val bookMarkEntity: Bookmark? = BookMarkManager.bookmarkManager.convertToBookMark(
            item, requireContext()
        )
        // isBookMarked is the current state reported by the adapter, so true means remove and
        // false means insert.
        if (isBookMarked) {
            downloadVM.removeBookmark(bookMarkEntity!!).observe(this) {

                Toast.makeText(
                    requireContext(),
                    getString(
                        if (it != null && it == 0L) {
                            R.string.not_bookmarked
                        } else {
                            R.string.bookmark_removed
                        }
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            downloadVM.insertBookmarkData(bookMarkEntity!!).observe(this) {

                Toast.makeText(
                    requireContext(),
                    getString(
                        if (it != null && it == 0L) {
                            R.string.not_bookmarked
                        } else {
                            R.string.bookmarked
                        }
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    // Refreshes the saved story from the server, then opens it in the news list.
    fun updateStory(sId: String, position: Int, storyIdList: java.util.ArrayList<ArticlePojo>) {
        // Nothing is fetched or opened unless remote config provides a non-blank article details
        // base.
        val common = RemoteConfigUtil.getCommon()
        val articleDetails = common?.articleDetailsBase
        if (!articleDetails.isNullOrEmpty() && !articleDetails.isBlank()) {
            // The endpoint is the base with the story detail path appended; sId.toInt() throws
            // NumberFormatException for a non-numeric id.
            downloadVM.fetchArticleDetails(articleDetails + "at_new_storydetailv2", sId.toInt())
                .observe(this) { responst ->
                    responst.data?.let {
                        // The stored story is updated only when the response carries data, but
                        // HomeActivity is started either way, using whatever copy is saved.
                        downloadVM.updateStory(sId, it)
                    }
                    val intent = Intent(requireActivity(), HomeActivity::class.java)
                    intent.putExtra("from", "news_list")
                    intent.putExtra("currentId", sId)
                    intent.putExtra("position", position)
                    // The full story list is passed as Gson JSON under news_list, together with
                    // the current id and position, so HomeActivity can page through the saved
                    // stories from this one.
                    intent.putExtra("news_list", Gson().toJson(storyIdList))
                    startActivity(intent)
                }
        }
    }
}
