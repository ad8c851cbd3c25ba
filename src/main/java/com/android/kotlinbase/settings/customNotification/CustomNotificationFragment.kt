/*
 * Shows the notification settings screen: a list of news categories, a master switch for them, and
 * switches for sleep mode ("time"), breaking news during sleep mode and sound. Category results
 * from the view model go through the observer in categoryRespHandler. There they are merged with
 * the titles saved in Preferences, which decide each item's state. The selected titles live in
 * categoryPrefItems, and every change is persisted and sent to Pushwoosh as a list tag by
 * saveTagPushWoosh. The flags isSwitchChange and isApplyingServerState are set around programmatic
 * switch updates so that the listeners can tell those updates apart from user actions.
 */
package com.android.kotlinbase.settings.customNotification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.databinding.FragmentCustomNotificationBinding
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.settings.customNotification.api.model.Category
import com.android.kotlinbase.settings.customNotification.api.model.CustomCategoryNotiDataModel
import com.android.kotlinbase.settings.customNotification.data.CustomCategoryListener
import com.android.kotlinbase.settings.customNotification.data.CustomNotiCategoryAdapter
import com.facebook.shimmer.ShimmerFrameLayout

import com.pushwoosh.Pushwoosh

import com.pushwoosh.tags.Tags

/**
 * Implements CustomCategoryListener so that the adapter created in onViewCreated can report item
 * taps through onCategoryClicked.
 */
class CustomNotificationFragment : BaseFragment(), CustomCategoryListener {

    lateinit var binding: FragmentCustomNotificationBinding
    /**
     * Built on first access from viewModelFactory, which is in onViewCreated before anything else
     * reads it.
     */
    private val customNotificationViewModel: CustomNotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CustomNotificationViewModel::class.java)
    }
    /**
     * While false, the master switch listener skips makeAllItemsChecked. It starts false, so
     * toggling the master switch does not touch the list until the observer, a category tap or a
     * permission check sets it to true.
     */
    var isSwitchChange = false
    /**
     * True only while the observer copies server states into switches. Listeners read it to skip
     * the permission prompt and to avoid marking the setting as changed by the user.
     */
    private var isApplyingServerState = false
    private var categoryData: CustomCategoryNotiDataModel? = null

    lateinit var customNotiCategoryAdapter: CustomNotiCategoryAdapter
    /**
     * Items of the news category from the latest response. States are changed in place, and both
     * the five-item and the full list shown by the adapter are taken from it.
     */
    private var categoryItems: List<Category>? = null
    /**
     * Mirrors the master switch. checkNotificationPermission forces it to false when permission is
     * missing.
     */
    var subNotificationSwitch = false
    /**
     * Titles that were selected when the master switch was turned off, so that turning it on can
     * restore them.
     */
    private var categoryBackUpItems: ArrayList<String>? = arrayListOf()
    /**
     * Titles of the selected categories, which is the list sent to Pushwoosh. onViewCreated
     * replaces it with the saved value, and a null there means no local selection exists yet.
     */
    private var categoryPrefItems: ArrayList<String>? = arrayListOf()
    val preferences = Preferences()


    /**
     * Registers the observer for category results and the See more click. It is called once, from
     * onViewCreated.
     */
    private fun categoryRespHandler() {
        customNotificationViewModel.categoriesNoti.observe(viewLifecycleOwner) { res ->

            Log.e("CustomNoti", "bindTo 1======" + (res.data?.size ?: 0))
            categoryData = res
            binding.categoryShimmer.stopShimmer()
            binding.categoryShimmer.visibility = View.GONE
            res.data?.apply {
                // Records that the custom notification data has been shown at least once.
                if (!preferences.isCustomNotiAppeared()) {
                    preferences.setCustomAppeared(true)
                }
                // Headings come from the response order, while the loop below matches categories
                // by title.
                setViewItems(this)

                // Each category is matched by its title containing a localized string,
                // case-sensitively. The first matching branch wins, and titles that match none are
                // ignored.
                for (category in this) {
                    //handle notification category
                    if (category.catTitle.orEmpty().contains(
                            (resources.getString(R.string.news_category)),
                            ignoreCase = false
                        )
                    ) {
                        categoryItems = category.items
                        isApplyingServerState = true
                        // With no saved selection, the server's "selected" items become the
                        // selection and are pushed. Otherwise the saved titles overwrite every
                        // item's state.
                        if (categoryPrefItems == null) {
                            for (item in category.items) {

                                if (item.state == "selected") {
                                    addCategoryPref(item)
                                    isSwitchChange = false
                                    // The flags keep this programmatic check from running
                                    // makeAllItemsChecked or the permission prompt.
                                    requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem)
                                        .isChecked = true
                                    isSwitchChange = true
                                }
                            }
                            saveTagPushWoosh()
                        } else {

                            for (item in category.items) {
                                if (categoryPrefItems!!.contains(item.catTitle)) {
                                    item.state = "selected"
                                    isSwitchChange = false
                                    requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem)
                                        .isChecked = true
                                } else {
                                    item.state = "unselected"
                                }
                                isSwitchChange = true
                            }

                        }
                        isApplyingServerState = false
                        var itemsForList: List<Category>

                        // For example, 8 items show the first 5 and the See more button, while 5
                        // items show all of them and hide the button.
                        if (category.items.size > 5) {
                            itemsForList = category.items.take(5)
                            requireView().findViewById<Button>(R.id.seeMore).visibility = View.VISIBLE
                        } else {
                            itemsForList = category.items
                            requireView().findViewById<Button>(R.id.seeMore).visibility = View.GONE
                        }
                        customNotiCategoryAdapter.updateData(itemsForList)
                    } else if (category.catTitle.orEmpty().contains(
                            (resources.getString(R.string.time_noti)),
                            ignoreCase = false
                        )
                    ) {
                        // A sleep-mode change made by the user on this device wins over the
                        // server. Otherwise the server state is applied under the flag, so the
                        // listener stores it without sending tags.
                        if (preferences.isSleepModeChanged()) {
                            requireView().findViewById<SwitchCompat>(R.id.timeNotiSwitchItem)
                                .isChecked = preferences.isSleepMode()

                        } else {
                            isApplyingServerState = true
                            requireView().findViewById<SwitchCompat>(R.id.timeNotiSwitchItem).isChecked =
                                (category.state == "selected")
                            isApplyingServerState = false
                        }
                    } else if (category.catTitle.orEmpty().contains(
                            (resources.getString(R.string.sound_noti)),
                            ignoreCase = false
                        )
                    ) {
                        // Same rule as sleep mode: a local sound change wins over the server
                        // state.
                        if (preferences.isBreakingSoundChanged()) {
                            requireView().findViewById<SwitchCompat>(R.id.soundNotiSwitchItem)
                                .isChecked = preferences.isBreakingSound()

                        } else {
                            isApplyingServerState = true
                            requireView().findViewById<SwitchCompat>(R.id.soundNotiSwitchItem).isChecked =
                                (category.state == "selected")
                            isApplyingServerState = false
                        }
                    }
                }

                // Passing false means a missing permission only forces the master switch off or
                // asks again; it never opens the app settings.
                checkNotificationPermission(false)
            } ?: run {

                // Shimmer has already been hidden above, so a response without data leaves only
                // the error text visible.
                showErrorView()
            }

        }
        requireView().findViewById<Button>(R.id.seeMore).setOnClickListener {
            setItemsInList(true)

        }

    }

    /**
     * Does nothing when permission is granted. When it is denied, the master switch is set off
     * with isSwitchChange false and then true again. After a user toggle, the caller's listener
     * therefore goes on to makeAllItemsChecked(false). If no rationale should be shown, a user
     * toggle (true) opens the app details settings; otherwise the activity asks for permission
     * again.
     */
    private fun checkNotificationPermission(filterName : Boolean) {
        val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
        // Without the permission the master switch is forced off.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            isSwitchChange = false
            requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem).isChecked = false
            subNotificationSwitch = false
            isSwitchChange = true
            if(!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            {
                if(filterName)
                {
                    Toast.makeText(
                        requireContext(),
                        "Permission for notifications is required. Please enable it in the app settings.",
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }


            }
            else
            {
                (requireActivity() as BaseActivity).askForNotificationPermission()
            }


        }

    }

    /**
     * Turning off copies the current selection into the backup, saves it, and unselects every
     * "auto" category. Turning on reloads a saved backup if one exists and reselects the "auto"
     * categories it lists. Example: with selection [A auto, B manual], turning off gives backup
     * [A, B] and selection [B]; turning on selects A again. Categories that are not "auto" keep
     * their state.
     */
    private fun makeAllItemsChecked(isEnable: Boolean) {
        Log.e("changed", "clicked")
        preferences.getBackUpNotificationCategory()
        if (!isEnable) {
            categoryBackUpItems!!.clear()
            categoryPrefItems?.let { categoryBackUpItems!!.addAll(it) }
            preferences.saveBackUpNotificationCategory(categoryBackUpItems)
        } else {
            if (preferences.getBackUpNotificationCategory() != null) {
                categoryBackUpItems!!.clear()
                categoryBackUpItems!!.addAll(preferences.getBackUpNotificationCategory()!!)
            }
        }

        // Only "auto" categories follow the master switch; on enable, restore the backed-up selection
        categoryItems?.forEach { category ->
            if (category.type == "auto") {

                var itemState = "unselected"
                if (isEnable) {
                    categoryBackUpItems?.let {
                        if (it.contains(category.catTitle)) {
                            itemState = "selected"
                            addCategoryPref(category)
                        }
                    } ?: run {
                        itemState = "selected"
                        addCategoryPref(category)
                    }

                } else {
                    removeCategoryPref(category)
                }
                category.state = itemState
            }
        }
        saveTagPushWoosh()
        // Refreshes the list and keeps the current expansion.
        setItemsInList(false)

    }

    /**
     * With true, this is the See more toggle: button text "see more" shows all items and switches
     * the text to "see less", and the other text goes back to five items. With false, it rebuilds
     * the list from the updated items and keeps whichever expansion the button text shows.
     */
    private fun setItemsInList(isEnable: Boolean) {
        val itemForAdapter: MutableList<Category> = mutableListOf()
        var items: List<Category>? = categoryItems
        if (items.isNull()) {
            items = mutableListOf()
        }
        if (isEnable) {
            if (requireView().findViewById<Button>(R.id.seeMore).text == resources.getString(R.string.see_more)) {
                itemForAdapter.addAll(items!!)
                requireView().findViewById<Button>(R.id.seeMore).text =
                    resources.getString(R.string.see_less_noti)
            } else {
                var tempItems = categoryItems?.take(5)
                if (tempItems.isNull()) {
                    tempItems = mutableListOf()
                }
                itemForAdapter.addAll(tempItems!!)
                requireView().findViewById<Button>(R.id.seeMore).text =
                    resources.getString(R.string.see_more)

            }

        } else {
            if (requireView().findViewById<Button>(R.id.seeMore).text == resources.getString(R.string.see_more)) {

                var tempItems = categoryItems?.take(5)
                if (tempItems.isNull()) {
                    tempItems = mutableListOf()
                }
                itemForAdapter.addAll(tempItems!!)
            } else {
                itemForAdapter.addAll(items!!)
            }

        }
        customNotiCategoryAdapter.updateData(itemForAdapter)


    }

    /**
     * Keeps the list free of duplicates and skips null titles, creating the list if it is null.
     */
    private fun addCategoryPref(category: Category) {
        if (categoryPrefItems == null) {
            categoryPrefItems = arrayListOf()
        }
        if (!categoryPrefItems!!.contains(category.catTitle)) {
            category.catTitle?.let {
                categoryPrefItems!!.add(it)
            }
        }
    }

    /**
     * Expects categoryPrefItems to be non-null; the `!!` throws otherwise.
     */
    private fun removeCategoryPref(category: Category) {
        if (categoryPrefItems!!.contains(category.catTitle)) {
            category.catTitle?.let {
                categoryPrefItems!!.remove(it)
            }
        }
    }

    /**
     * Saves the selection and its filter names, then sends the tag with a null value before
     * sending the current list.
     */
    private fun saveTagPushWoosh() {
        preferences.saveNotificationCategory(categoryPrefItems)
        saveAllFilterNames()
        val tag = Tags.listTag("custom_notification_category", null)
        Pushwoosh.getInstance().sendTags(tag)
        val tag1 = Tags.listTag("custom_notification_category", categoryPrefItems)
        Pushwoosh.getInstance().sendTags(tag1)

    }

    /**
     * Collects filterName for each selected category in list order.
     */
    private fun saveAllFilterNames() {
        // Filter names follow the order of categoryItems, not the order of selection. Saved titles
        // that are not in the current list add nothing.
        val filterNameList: ArrayList<String> = arrayListOf()
        categoryItems?.forEach {
            if (categoryPrefItems?.contains(it.catTitle) == true) {
                filterNameList.add(it.filterName)
            }
        }
        preferences.saveNotificationFilternames(filterNameList)

    }

    /**
     * Only the first four categories label the fixed headings, by position. With fewer categories
     * the remaining headings keep their layout text.
     */
    private fun setViewItems(categories: List<Category>?) {
        categories?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.tvSettingsItem).text =
                        item.catTitle
                }

                1 -> {
                    requireView().findViewById<TextView>(R.id.newsCategoryTxt).text =
                        item.catTitle
                }

                2 -> {
                    requireView().findViewById<TextView>(R.id.tvTimeItem).text = item.catTitle
                }

                3 -> {
                    requireView().findViewById<TextView>(R.id.tvSoundNoti).text =
                        item.catTitle
                }
            }
        }


    }

    /**
     * Hides the category list and shows the no-result text.
     */
    private fun showErrorView() {
        requireView().findViewById<TextView>(R.id.tvNoResult).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvNotificationCategory).visibility = View.GONE

    }

    /**
     * Selecting an item clears the saved backup and checks the master switch without running the
     * bulk update. Unselecting never turns the master switch off, even when nothing stays
     * selected. Position is used as an index into categoryItems; this holds because the adapter
     * always shows a prefix of that list.
     */
    override fun onCategoryClicked(category: Category, isSelected: Boolean, position: Int) {
        if (isSelected) {
            addCategoryPref(category)
            category.state = "selected"
            preferences.saveBackUpNotificationCategory(null)
            isSwitchChange = false
            requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem).isChecked = true
            isSwitchChange = true
        } else {
            removeCategoryPref(category)
            category.state = "unselected"
        }
        categoryItems?.get(position)?.state = category.state
        categoryItems?.get(position)?.icon = category.icon
        categoryItems?.get(position)?.type = category.type
        categoryItems?.get(position)?.filterName = category.filterName
        categoryItems?.get(position)?.catTitle = category.catTitle
        saveTagPushWoosh()
        Log.e("the checked item", "CustomNoti ${category.catTitle}")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The data binding is attached in onViewCreated, not here.
        return inflater.inflate(R.layout.fragment_custom_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCustomNotificationBinding.bind(view)
        binding.customNotiViewModel = customNotificationViewModel
        binding.tbText.text = getString(R.string.notification)
        // The request starts before the observer is registered further down in
        // categoryRespHandler.
        customNotificationViewModel.callCustomNotiCategoryApi()

        // Screen tracking runs only when remote config provides notificationSettings.
        RemoteConfigUtil.getCommon()?.notificationSettings?.let { refferer ->
            ChartBeat.addScreenTracker(
                requireContext(),
                refferer,
                "app notification customisation",
                "app notification customisation",
                null
            )
        }

        customNotiCategoryAdapter = CustomNotiCategoryAdapter(this@CustomNotificationFragment)
        // The master switch starts unchecked before any listener is set, so this triggers nothing.
        requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem).isChecked = false
        requireView().findViewById<ShimmerFrameLayout>(R.id.categoryShimmer).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.categoryShimmer).startShimmer()
        binding.rvNotificationCategory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = customNotiCategoryAdapter
        }
        // Preferences must get the context before the reads below.
        preferences.getPreference(context)
        // May be null, which sends the observer down its branch that adopts the server selection.
        categoryPrefItems = preferences.getNotificationCategory()
        // Sleep mode tag uses the same pattern as the category tag: a null value first, then the
        // stored state.
        Pushwoosh.getInstance().sendTags(Tags.stringTag("sleep_mode_enable_disable", null))
        if (preferences.isSleepMode()) {
            Pushwoosh.getInstance()
                .sendTags(Tags.stringTag("sleep_mode_enable_disable", "enable"))
        } else {
            Pushwoosh.getInstance()
                .sendTags(Tags.stringTag("sleep_mode_enable_disable", "disable"))
        }
        // The breaking news row is visible only while sleep mode is on.
        requireView().findViewById<LinearLayout>(R.id.breakinglayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.lineView).visibility = View.GONE
        if (preferences.isSleepMode()) {
            requireView().findViewById<LinearLayout>(R.id.breakinglayout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.lineView).visibility = View.VISIBLE

        }
        // Initial switch states are set before their listeners exist, so they send no tags.
        requireView().findViewById<SwitchCompat>(R.id.breakingSwitchItem).isChecked = preferences.isBreakingNews()
        requireView().findViewById<SwitchCompat>(R.id.timeNotiSwitchItem).isChecked = preferences.isSleepMode()
        requireView().findViewById<SwitchCompat>(R.id.soundNotiSwitchItem).isChecked = preferences.isBreakingSound()

        categoryRespHandler()
        // The permission check runs only when the user turns the switch on, not when the observer
        // does. The bulk update runs only while isSwitchChange is true.
        requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Log.e("subNotiSwitchItem", "clicked")
                subNotificationSwitch = isChecked
                if (isChecked && !isApplyingServerState) {
                    checkNotificationPermission(true)
                }
                if (isSwitchChange) {
                    makeAllItemsChecked(subNotificationSwitch)
                }

            }

        // Clicks only log; the state change is handled by the listener above.
        requireView().findViewById<SwitchCompat>(R.id.subNotiSwitchItem).setOnClickListener {
            Log.e("", "clicked")

        }
        binding.tbBackArrow.setOnClickListener {
            activity?.onBackPressed()
        }
        // Turning sleep mode on shows the breaking news row and refreshes its switch from
        // preferences. The state is always stored, but tags and the changed flag come only from
        // user changes.
        requireView().findViewById<SwitchCompat>(R.id.timeNotiSwitchItem)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // A server state is stored and shown, but counts as no user change and sends no tags.
                val isUserChange = !isApplyingServerState
                if (isUserChange) {
                    preferences.setSleepModeChanged(true)
                    Pushwoosh.getInstance().sendTags(Tags.stringTag("sleep_mode_enable_disable", null))
                }

                preferences.setSleepMode(isChecked)
                if (isChecked) {
                    requireView().findViewById<SwitchCompat>(R.id.breakingSwitchItem).isChecked =
                        preferences.isBreakingNews()
                    requireView().findViewById<LinearLayout>(R.id.breakinglayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.lineView).visibility = View.VISIBLE
                    if (isUserChange) Pushwoosh.getInstance().sendTags(Tags.stringTag("sleep_mode_enable_disable", "enable"))
                } else
                {
                    requireView().findViewById<LinearLayout>(R.id.breakinglayout).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.lineView).visibility = View.GONE
                    if (isUserChange) Pushwoosh.getInstance().sendTags(Tags.stringTag("sleep_mode_enable_disable", "disable"))

                }

            }
        // Always stores and sends the tag, including when the sleep mode listener sets this switch
        // from preferences.
        requireView().findViewById<SwitchCompat>(R.id.breakingSwitchItem)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                preferences.setBreakingNews(isChecked)
                val breakingNewsNotiTag =
                    Tags.stringTag(
                        "sleep_mode_breakingnews",
                        if (isChecked) "enable" else "disable"
                    )
                Pushwoosh.getInstance().sendTags(breakingNewsNotiTag)

            }
        // Stores every change, but only a user change marks the sound setting as changed, which
        // the observer then prefers over the server state.
        requireView().findViewById<SwitchCompat>(R.id.soundNotiSwitchItem)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // A server state is stored, but counts as no user change.
                if (!isApplyingServerState) preferences.setBreakingSoundChanged(true)
                preferences.setBreakingSound(isChecked)
            }


    }
}
