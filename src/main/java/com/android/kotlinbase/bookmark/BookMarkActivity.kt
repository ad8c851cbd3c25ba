/*
 * Shows the user's bookmarks in three tabs (stories, photos and videos), lets them clear a tab,
 * and saves items for offline reading. A horizontal category list sets the shared `type` field and
 * calls getData, which observes the view model's LiveData for that type, attaches the matching
 * adapter and wires its download callback. A download click checks storage permission, then
 * downloading inserts a download record and branches on the bookmark's own content type: videos
 * start a video download, photos fetch and store photo details before a file download, and stories
 * fetch article details, store them as JSON and enqueue a resource download service. The analytics
 * helper is created in onCreate, which runs before onViewCreated and onResume, so later tab clicks
 * and screen logging can use it.
 */
package com.android.kotlinbase.bookmark

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmark.callbacks.BookMarkCallBacks
import com.android.kotlinbase.bookmark.data.BookMarkPhotoAdapter
import com.android.kotlinbase.bookmark.data.BookMarkStoryAdapter
import com.android.kotlinbase.bookmark.data.BookMarkVideoAdapter
import com.android.kotlinbase.bookmark.data.CategoryAdapter
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.ArticleDetail
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.ArticleResourcesDownloadService
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.articlerevamp.api.model.ArticleDataModel
import com.android.kotlinbase.articlerevamp.api.model.DataNode
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File

/**
 * Acts as its own click listener, so the back arrow and the Clear text both go through onClick.
 */
class BookMarkActivity : BaseFragment(), View.OnClickListener {


    /**
     * Labels for the category strip; their order must match the positions handled in onItemClick
     * (0 stories, 1 photos, 2 videos).
     */
    private val catList = arrayOf("Story", "Photos", "Videos")
    /**
     * Built lazily on first access and scoped to this fragment, so every tab switch, download step
     * and clear shares one instance.
     */
    internal val bookMarkVM: BookMarkVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(BookMarkVM::class.java)
    }

    /**
     * Holds the current tab's string resource value; tab clicks and onViewCreated set it, and
     * clearBookMark reads it to choose which bookmarks to remove.
     */
    lateinit var type: String
    /**
     * These lateinit adapters must be assigned before getData's observer reaches their branch, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var bookMarkVideoAdapter: BookMarkVideoAdapter
    lateinit var bookMarkStoryAdapter: BookMarkStoryAdapter

    lateinit var bookMarkPhotoAdapter: BookMarkPhotoAdapter

    /**
     * Remembers the LiveData currently observed so getData can detach it before subscribing to
     * another tab; it is star-projected because only removeObservers is called on it here.
     */
    private var bookMarkLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_book_mark, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses the stories tab, and tabs are matched later by string equality
        // against these same resources.
        type = getString(R.string.stories)
        // Views and the category strip are set up before the first load; getData observes with
        // viewLifecycleOwner, which exists only once the view has been created.
        initViews()
        initCategory()
        getData(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isAdded
        // The helper is created here because onCreate precedes onViewCreated and onResume, where
        // tab logging and logScreenView first use it.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

    }

    private fun initViews() {
        // Both views share this fragment's onClick, which tells them apart by view id.
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClear).setOnClickListener(this)
    }

    private fun logScreenView() {
        // Called from onResume, so a screen view is logged every time the fragment returns to the
        // foreground, not only on first display.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "bookmark_listing ")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BookMarkActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * Pops the top entry of the activity's fragment back stack, which is the same action as the
     * back arrow in onClick.
     */
    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun initCategory() {

        // The bookmark list scrolls vertically with item prefetch on, while the category strip
        // below scrolls horizontally.
        val navLayoutManager = LinearLayoutManager(requireContext())
        navLayoutManager.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvBookMarkList).layoutManager =
            navLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCategory).apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter receives a mutable copy of catList, and the callback reports the tapped
            // index; for example, tapping index 1 sets `type` to the photos string, logs
            // "bookmark_photoTab" and reloads with getData.
            adapter = CategoryAdapter(catList.toMutableList(), object : BookMarkCallBacks {
                override fun onItemClick(position: Int) {
                    // Unknown positions keep the current type and log nothing
                    type = when (position) {
                        0 -> {
                            getString(R.string.stories)
                                .also {

                                    firebaseAnalyticsHelper.logHamburgerMenuClickEvent("bookmark_storyTab")

                                }
                        }
                        1 -> {

                            getString(R.string.photos)
                                .also {

                                    firebaseAnalyticsHelper.logHamburgerMenuClickEvent("bookmark_photoTab")

                                }
                        }
                        2 -> {

                            getString(R.string.videos)
                                .also {

                                    firebaseAnalyticsHelper.logHamburgerMenuClickEvent("bookmark_videoTab")

                                }
                        }
                        else -> type
                    }
                    getData(type)
                }
            })
        }
    }

    fun getData(type: String) {
        // Each call replaces the previous tab's observer, and the `type` parameter,
        // not the field, picks the adapter branch.
        bookMarkLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = bookMarkVM.getData(type)
        bookMarkLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            // A non-empty list hides the empty text and shows Clear before the matching adapter is
            // attached.
            if (it != null && !it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvEmpty).visibility = GONE
                requireView().findViewById<TextView>(R.id.tvClear).visibility = VISIBLE
                // A type equal to none of the three strings attaches no adapter and leaves the
                // visibility changes above in place.
                when (type) {
                    getString(R.string.stories) -> {

                        requireView().findViewById<RecyclerView>(R.id.rvBookMarkList).adapter =
                            bookMarkStoryAdapter

                        // The bookmark toggle is ignored here; when permission is missing, a
                        // download click only requests it, so downloading runs on a later click
                        // once checkPermission passes.
                        bookMarkStoryAdapter.setCallbacks(object : BookMarkDownloadCallbacksclick {
                            override fun onBookmarkClcik(item: Bookmark, isAddbookMark: Boolean) = Unit

                            override fun onDownloadClick(item: Bookmark, isDownloaded: Boolean) {
                                if (!checkPermission())
                                    requestPermission()
                                else {
                                    downloading(item, isDownloaded)
                                }
                            }
                        })



                        // The adapter receives the observed list together with this fragment.
                        bookMarkStoryAdapter.updateData(it, this)
                        // The other two adapters are emptied so that only the visible tab keeps
                        // data, and any exception from clearing them is logged and ignored.
                        try {
                            bookMarkVideoAdapter?.clear()
                            bookMarkPhotoAdapter?.clear()
                        } catch (e: Exception) {
                            Log.e("getData: ", "${e.message}")
                        }
                    }
                    getString(R.string.videos) -> {
                        requireView().findViewById<RecyclerView>(R.id.rvBookMarkList).adapter =
                            bookMarkVideoAdapter
                        bookMarkVideoAdapter.setCallbacks(object : BookMarkDownloadCallbacksclick {
                            override fun onBookmarkClcik(item: Bookmark, isAddbookMark: Boolean) = Unit

                            override fun onDownloadClick(item: Bookmark, isDownloaded: Boolean) {
                                if (!checkPermission())
                                    requestPermission()
                                else {
                                    downloading(item, isDownloaded)
                                }
                            }
                        })

                        bookMarkVideoAdapter.updateData(it, this)
                        try {
                            bookMarkStoryAdapter?.clear()
                            bookMarkPhotoAdapter?.clear()
                        } catch (e: Exception) {
                            Log.e("getData: ", "${e.message}")
                        }
                    }
                    getString(R.string.photos) -> {
                        requireView().findViewById<RecyclerView>(R.id.rvBookMarkList).adapter =
                            bookMarkPhotoAdapter
                        bookMarkPhotoAdapter.setCallbacks(object : BookMarkDownloadCallbacksclick {
                            override fun onBookmarkClcik(item: Bookmark, isAddbookMark: Boolean) = Unit

                            override fun onDownloadClick(item: Bookmark, isDownloaded: Boolean) {
                                if (!checkPermission())
                                    requestPermission()
                                else {
                                    downloading(item, isDownloaded)
                                }
                            }
                        })
                        bookMarkPhotoAdapter.updateData(it, this)
                        try {

                            bookMarkStoryAdapter?.clear()
                            bookMarkVideoAdapter?.clear()

                        } catch (e: Exception) {
                            Log.e("getData: ", "${e.message}")
                        }
                    }
                }
            } else {
                // On null or empty data the list empties, the empty text shows and Clear is hidden.
                requireView().findViewById<RecyclerView>(R.id.rvBookMarkList).adapter = null
                requireView().findViewById<TextView>(R.id.tvEmpty).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.tvClear).visibility = GONE
            }

        })
    }

    // Stores the bookmark for offline use depending on its content type
    internal fun downloading(bookMark: Bookmark, isDownloaded: Boolean) {
        // An item already downloaded only shows the downloaded toast, and nothing is inserted
        // again.
        if (!isDownloaded) {


            // Branches on the bookmark's own sType rather than the current tab, and an sType
            // matching none of the three strings does nothing.
            when (bookMark.sType) {
                getString(R.string.videos) -> {

                    insertVideo(bookMark)

                }

                getString(R.string.photos) -> {

                    insertPhoto(bookMark)

                }

                getString(R.string.stories) -> {


                    // The converted download is forced non-null with !!, so a null from
                    // convertToDownload throws NullPointerException.
                    bookMarkVM.insertDownload(
                        DownloadModelConverter().convertToDownload(
                            bookMark,
                            requireContext()
                        )!!
                    ).observe(this@BookMarkActivity, Observer {
                        // A null result or any non-zero row id counts as success, and only exactly
                        // 0L shows not_downloaded; for example, an insert returning 5L goes on to
                        // callArticleApi. This observer is tied to the fragment's own lifecycle,
                        // not its view's.
                        if (it == null || it != 0L)
                            callArticleApi(bookMark)
                        else
                            Toast.makeText(
                                requireContext(),
                                R.string.not_downloaded,
                                Toast.LENGTH_LONG
                            ).show()
                    })


                }
            }

        } else
            Toast.makeText(
                requireContext(),
                getString(R.string.downloaded),
                Toast.LENGTH_LONG
            ).show()

    }

    /**
     * Stores a download record for a video bookmark and starts the file download only after the
     * insert reports success.
     */
    private fun insertVideo(bookMark: Bookmark) {
        bookMarkVM.insertDownload(
            DownloadModelConverter().convertToDownload(
                bookMark,
                requireContext()
            )!!
        )
            .observe(viewLifecycleOwner, Observer {
                // Uses the same success rule as the stories branch, where null or non-zero means
                // success and 0L means failure.
                if (it == null || it != 0L)
                    // If getInstance returns null, no download starts and no message is shown;
                    // sUrl and sId are forced non-null.
                    VideoDownloadHelper.getInstance()?.downloadVideo(
                        requireContext(),
                        bookMark.sUrl!!,
                        bookMark.sId!!
                    )
                else
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.not_downloaded),
                        Toast.LENGTH_LONG
                    ).show()
            })
    }


    /**
     * Records the photo bookmark as a download and, on success, fetches the gallery details that
     * drive the image files.
     */
    private fun insertPhoto(bookMark: Bookmark) {
        bookMarkVM.insertDownload(
            DownloadModelConverter().convertToDownload(
                bookMark,
                requireContext()
            )!!
        ).observe(this@BookMarkActivity, Observer {

            if (it == null || it != 0L) {
                callPhotoDetailApi(bookMark)
            } else
                Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Does nothing when the remote config, its articleDetailsBase or the bookmark's sId is null;
     * the request URL is the base followed by "at_new_storydetail".
     */
    private fun callArticleApi(bookMark: Bookmark) {
        RemoteConfigUtil.getCommon()?.articleDetailsBase?.let { articleDetailsBase ->
            bookMark.sId?.let { sId ->
                bookMarkVM.fetchArticleDetails(articleDetailsBase + "at_new_storydetail", sId.toInt())
                    .observe(viewLifecycleOwner, Observer<ArticleDataModel> {
                        // Only the response's data node is serialized to JSON, and that string
                        // becomes the description that the service receives.
                        val insertArticle = ArticleDetail(
                            0, bookMark.sId,
                            Gson().toJson(it.data, DataNode::class.java)
                        )
                        // The service is enqueued only after the article row is stored, using the
                        // same null or non-zero success rule as the download insert.
                        bookMarkVM.insertArticleDetails(insertArticle)
                            .observe(viewLifecycleOwner, Observer { articleDetails ->
                                if (articleDetails == null || articleDetails != 0L) {
                                    // The intent carries the stored JSON and the article id under
                                    // the service's own extra keys, and enqueueWork schedules the
                                    // work.
                                    val intent = Intent(
                                        requireContext(),
                                        ArticleResourcesDownloadService::class.java
                                    )
                                    intent.putExtra(
                                        ArticleResourcesDownloadService.RESOURCE_OBJECT,
                                        insertArticle.description
                                    )
                                    intent.putExtra(
                                        ArticleResourcesDownloadService.RESOURCE_ID,
                                        insertArticle.articleId
                                    )
                                    ArticleResourcesDownloadService.enqueueWork(
                                        requireContext(),
                                        intent
                                    )
                                } else Toast.makeText(
                                    requireContext(),
                                    getString(R.string.not_downloaded), Toast.LENGTH_LONG
                                ).show()
                            })
                    })
            }
        }

    }


    private fun callPhotoDetailApi(bookMark: Bookmark) {
        // Returns the base folder path for photo files, which is joined into each photo's local
        // path below.
        val dfile = UtilClass().createMediaFolder(requireContext(), getString(R.string.photos))


        var data: java.util.ArrayList<HashMap<String, String>> =
            ArrayList()
        RemoteConfigUtil.getCommon()?.let { config ->
            config.photoDetail?.let {
                // sId is forced non-null and parsed with toInt, so a missing or non-numeric id
                // throws before any request is made.
                bookMarkVM.fetchPhotoDetailApi(it, bookMark.sId!!.toInt())
                    .observe(this,
                        Observer<PhotoDetailApiModel> { photoDetailApiModel ->

                            for (photoDetailModel in 0 until photoDetailApiModel.data.photo.size) {
                                val map = HashMap<String, String>()
                                bookMarkVM.insertPhotoDetails(
                                    PhotoDetailEntity(
                                        0, photoDetailApiModel.data.id,
                                        photoDetailApiModel.data.photo[photoDetailModel].pId,
                                        photoDetailApiModel.data.photo[photoDetailModel].pImage,
                                        photoDetailApiModel.data.photo[photoDetailModel].pCredit,
                                        photoDetailApiModel.data.photo[photoDetailModel].pCaption,
                                        "0", "0",
                                        getString(R.string.download_status),
                                        (dfile + File.separator + photoDetailApiModel.data.id + File.separator + photoDetailApiModel.data.id + (photoDetailModel + 1) + ".jpg")
                                    )
                                ).observe(this,
                                    Observer {
                                        it?.toLong()
                                    }
                                )
                                // Each map holds a single entry from album id to image URL, so
                                // `data` gains one entry per photo.
                                map.put(
                                    photoDetailApiModel.data.id,
                                    photoDetailApiModel.data.photo[photoDetailModel].pImage
                                )
                                data.add(map)
                            }
                            // The file download starts only when the response held at least one
                            // photo, and it is given just the album id.
                            if (data.size > 0)
                                UtilClass().downloadFile(
                                    requireContext(),
                                    photoDetailApiModel.data.id
                                )
                        })
            }
        }
    }

    override fun onClick(view: View?) {
        // Clear opens the confirmation only while the empty text is hidden, that is, while the
        // current tab has items.
        when (view?.id) {
            `in`.MireVan.headlines.R.id.tbBackArrow -> requireActivity().supportFragmentManager.popBackStack()
            `in`.MireVan.headlines.R.id.tvClear -> {
                val empty = requireView().findViewById<TextView>(R.id.tvEmpty)
                if (empty.visibility != VISIBLE) {
                    showAlert()
                }
            }
        }
    }

    private fun showAlert() {
        try {
            // Any exception while building or showing the dialog is printed and no dialog appears.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.do_you_wish_to_continue)
            builder.setMessage(R.string.you_will_lose)
            // "No" is set as the positive button and only dismisses, while "Yes" is set as the
            // negative button and runs clearBookMark.
            builder.setPositiveButton(R.string.no) { dialog, pos ->
                dialog?.dismiss()
            }
            builder.setNegativeButton(R.string.yes) { _, _ ->
                clearBookMark()
            }
            // Back press or a tap outside the dialog cancels it without clearing anything.
            builder.setCancelable(true)
            val alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearBookMark() {
        // Removes the bookmarks of the current `type` only, and each emission logs the event,
        // shows the empty text and shows the cleared toast; the observer follows the fragment's
        // lifecycle.
        bookMarkVM.removeType(type).observe(this, Observer {
            firebaseAnalyticsHelper.logHamburgerMenuClickEvent("bookmark_clearAll")
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = VISIBLE
            Toast.makeText(requireContext(), R.string.cleared, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Replaces the contents of the bookmarklayout container and adds the change to the back stack,
     * so doBackPress or the back arrow returns to this list.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.bookmarklayout, fragment, fragmentTag)
            addToBackStack(null)
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        // Tracking is added only when a canonical URL is configured, and its last path segment is
        // passed as the second identifier; a URL ending in "/bookmark" passes "bookmark".
        RemoteConfigUtil.getCommon()?.bookmarkCanonicalUrl?.let { it1 ->
            ChartBeat.addScreenTracker(
                requireContext(), it1,
                Uri.parse(it1).lastPathSegment, null, null
            )
        }

    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked, and the download callbacks call this before each
     * download.
     */
    internal fun checkPermission(): Boolean {

        return androidx.core.content.ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED


    }

    internal fun requestPermission() {
        // Request code 200 must match the value checked in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result of request 200 is read, and no download is resumed here.
        if (requestCode == 200 && grantResults.isNotEmpty()) {
            val checkSelfPermission = grantResults[0]
        }
    }

    /**
     * Assigned in onCreate, and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
}
