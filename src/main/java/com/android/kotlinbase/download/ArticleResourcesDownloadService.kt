/*
 * Collects URLs found anywhere in a JSON resource object, keeps only those whose server reports an
 * image content type, and queues them for download into a per-resource media folder. Each job's
 * intent carries a resource id and a JSON string, and onHandleWork passes both to
 * initResourceDownloader. That method walks the JSON recursively and records valid URL strings in
 * the shared companion map under the id. ResourceUrlVerifierTask then checks them in the
 * background, rewrites the id's entry, and builds one DownloadRequest per image for
 * DownloadHelper.
 */
package com.android.kotlinbase.download

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import androidx.core.app.JobIntentService
import com.android.kotlinbase.R
import com.android.kotlinbase.common.MireVanLog
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.UtilClass
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ArticleResourcesDownloadService: JobIntentService() {

    companion object {
        /**
         * Shared by all jobs in the process and keyed by resource id. A URL already listed for the
         * id is not appended again, so handling the same id twice adds no repeats.
         */
        private var mResourceFieldsUrlMap: HashMap<String, MutableList<String>>? = null
        fun enqueueWork(context: Context, work: Intent) {
            // JobIntentService expects one fixed job id for all work queued to this service, so
            // every caller shares this value.
            JobIntentService.enqueueWork(context, ArticleResourcesDownloadService::class.java,
                    2255, work)
        }

        /**
         * These are the intent extra keys read by onHandleWork; a missing or empty value for
         * either makes the job do nothing.
         */
        val RESOURCE_ID = "resource_id"
        val RESOURCE_OBJECT = "resource_object"
    }

    fun addFieldToResourceMap(mResourceID: String, mValue: String){

        if(mResourceFieldsUrlMap == null){
            mResourceFieldsUrlMap = HashMap()
        }

        synchronized(mResourceFieldsUrlMap!!) {
            // An existing list is updated in place, while a new id gets a fresh list that the put
            // below registers. For example, adding "u1" twice for id "7" leaves ["u1"].
            val mUrls  = if(mResourceFieldsUrlMap!!.containsKey(mResourceID)) {
                mResourceFieldsUrlMap!![mResourceID]!!
            }else {
                mutableListOf()
            }

            if(!mUrls.contains(mValue)) mUrls.add(mValue)

            mResourceFieldsUrlMap!![mResourceID] = mUrls
        }

    }

    fun initResourceDownloader(mResourceID: String, mResourceObject: String) {
        try {
            val jsonObject = JSONObject(mResourceObject)
            printJsonObject(mResourceID, jsonObject)
        }catch (e: Exception) {
            MireVanLog().e(e.message)
        }

        // Verification starts only when the walk recorded URLs for this id, so the task has a
        // first URL to check at index 0.
        synchronized(mResourceFieldsUrlMap!!) {
            if(mResourceFieldsUrlMap!!.containsKey(mResourceID)) {
                if(mResourceFieldsUrlMap!![mResourceID] != null && mResourceFieldsUrlMap!![mResourceID]!!.size != 0) {
                    // The task gets the shared map itself, not a copy, so its write-back is seen
                    // by later jobs for the same id.
                    ResourceUrlVerifierTask(mResourceFieldsUrlMap, context = this)
                            .execute(mResourceID)
                }
            }
        }

    }

    class ResourceUrlVerifierTask(valuesData: HashMap<String, MutableList<String>>?,
                                  var context: Context):
            AsyncTask<String, Void, MutableList<String>>() {

        var mResourceID: String = ""
        private var contentType: String = ""
        var mCurrentPosition = 0
        var mResourceFieldValues: MutableList<String>? = mutableListOf()
        var mResourceFieldValuesVerified: MutableList<String> = arrayListOf()
        val valuesData: HashMap<String, MutableList<String>>? = valuesData
        override fun doInBackground(vararg mStrings: String?): MutableList<String>? {
            mResourceID = mStrings[0]!!
            // Copies the id's list under the lock and remembers its length, so URLs other jobs add
            // during the slow network checks can be told apart afterwards.
            val mStartSize = synchronized(valuesData!!) {
                mResourceFieldValues = valuesData[mResourceID]?.toMutableList()
                mResourceFieldValues?.size ?: 0
            }
            checkUrlContentType(mResourceFieldValues!![mCurrentPosition])
            // Replaces the entry with the verified URLs followed by anything appended after the
            // snapshot. For example, a snapshot [a, b, c] where b is not an image, with d added
            // meanwhile, is stored as [a, c, d].
            synchronized(valuesData) {
                val mCurrent = valuesData[mResourceID] ?: mutableListOf()
                valuesData[mResourceID] = (mResourceFieldValuesVerified + mCurrent.drop(mStartSize)).toMutableList()
            }
            return mResourceFieldValuesVerified
        }

        /**
         * Runs on the main thread with the verified list, which shadows the field of the same
         * name.
         */
        override fun onPostExecute(mResourceFieldValues: MutableList<String>) {
            super.onPostExecute(mResourceFieldValues)

            val uc = UtilClass()
            val mMediaDir = uc.createMediaFolder(context, context.getString(R.string.stories))
            var i = 1

            val dRequest = arrayListOf<DownloadRequest>()
            for(url in mResourceFieldValues) {
                // Numbering follows list order from 1, so for id 42 the second verified URL is
                // saved as <media>/42/422.jpg.
                val tempFilePath = "$mMediaDir${File.separator}$mResourceID${File.separator}$mResourceID$i.jpg"
                dRequest.add(DownloadRequest(url, tempFilePath))
                i++
            }

            DownloadHelper.getInstance(context)?.addDownloadQueue(dRequest,
                    1, false, null)

        }

        // Keeps only the URLs served as images, then checks the next URL in the list.
        private fun checkUrlContentType(mURL: String?){

            var available = false
            var urlConnection: URLConnection? = null
            try {
                val url = URL(mURL)
                urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                // A missing Content-Type header makes this assignment throw, and the catch then
                // rejects the URL, just as for a failed connection.
                contentType = urlConnection.getHeaderField("Content-Type")
                available = contentType.startsWith("image/")

            }catch (e: Exception) {
                MireVanLog().e(e.message)
            } finally {
                (urlConnection as? HttpURLConnection)?.disconnect()
            }

            if(available && mURL != null) {
                mResourceFieldValuesVerified.add(mURL)
            }

            // Advances the shared position once per call, so each snapshot URL is checked exactly
            // once, in order.
            if(++mCurrentPosition < mResourceFieldValues!!.size) {
                checkUrlContentType(mResourceFieldValues!![mCurrentPosition])
            }
        }

    }

    override fun onHandleWork(mIntent: Intent) {
        // The map is created before parsing because initResourceDownloader later locks on it
        // through a non-null assertion.
        if(mResourceFieldsUrlMap == null){
            mResourceFieldsUrlMap = HashMap()
        }

        val mResourceId = mIntent.getStringExtra(RESOURCE_ID)
        val mResourceObject = mIntent.getStringExtra(RESOURCE_OBJECT)

        if(TextUtils.isEmpty(mResourceId) || TextUtils.isEmpty(mResourceObject)) {
            return
        }

        initResourceDownloader(mResourceId!!, mResourceObject!!)
    }

    /**
     * Descends into nested objects and arrays and records string leaves accepted by isValidUrl;
     * numbers, booleans and nulls are ignored. Failures are caught per key, so one bad key does
     * not stop the rest.
     */
    fun printJsonObject(mResourceID: String, jsonObj: JSONObject) {
        val keysItr: Iterator<String> = jsonObj.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            try {
                if (jsonObj.get(key) is JSONObject) {
                    printJsonObject(mResourceID, jsonObj.get(key) as JSONObject)
                } else if (jsonObj.get(key) is JSONArray) {
                    printJsonArray(mResourceID, jsonObj.get(key) as JSONArray)
                }else {
                    val value = jsonObj.get(key)
                    if (null != value && value is String) {
                        if(MirevanUtil.isValidUrl(value)) {
                            addFieldToResourceMap(mResourceID, value)
                        }
                    }
                }
            } catch (e: Exception) {
                MireVanLog().e(e.message)
            }
        }
    }

    /**
     * Walks array elements in the same way, but the catch wraps the whole loop, so a JSONException
     * skips the remaining elements.
     */
    fun printJsonArray(mResourceID: String, jsonObj: JSONArray) {
        try {
            val arrayLen = jsonObj.length()
            for (i in 0 until arrayLen) {
                val value: Any = jsonObj.get(i)
                if (value is JSONObject) {
                    printJsonObject(mResourceID, value)
                } else if (value is String) {
                    if(MirevanUtil.isValidUrl(value)) {
                        addFieldToResourceMap(mResourceID, value)
                    }
                } else if (value is JSONArray) {
                    printJsonArray(mResourceID, value)
                }
            }
        } catch (e: JSONException) {
            MireVanLog().e(e.message)
        }
    }
}
