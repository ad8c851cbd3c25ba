package com.ralrito.itggaming.gameLanding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.landing.GameLandingModel
import app.landing.GameList
import app.landing.Games
import app.landing.Data as LandingData
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.itggaming.gameLanding.api.apiService.GameService
import com.ralrito.itggaming.gameWebView.GameWebViewActivity
import network.RetrofitClient
import repository.GameRepository
import com.android.kotlinbase.R
import util.Analytics
import viewmodel.MainViewModel
import viewmodel.MainViewModelFactory
import adapter.GameAdapter
import java.util.Locale

class GameLandingActivity : AppCompatActivity() {

    private lateinit var gameRepository: GameRepository
    private lateinit var mainViewModel: MainViewModel
    private lateinit var dataList: ArrayList<GameList>
    private lateinit var data: LandingData
    private lateinit var url: String
    /**
     * Inserts ad placeholders into the game list.
     *
     * The first ad placeholder is added at the position specified by `landingPosition` (if it is not 0).
     * Further ad placeholders are inserted every `landingPosition + 1` positions.
     *
     * @return The modified game list with ad placeholders inserted.
     */
    private fun insertAds(): ArrayList<GameList> {
        val ad = data.ads
        var min = ad?.adLandingPosition
        val max = ad?.adLandingPosition?.plus(1)
        val gameList = dataList
        val adGameList = GameList("ads", "", "", ArrayList())
        // A null or zero landingPosition inserts no ads at all.
        if (min != null && min != 0) {
            min.let {
                // For a positive landingPosition, min grows by landingPosition + 1 per pass while
                // the size grows by 1, so the loop ends. No ad is appended after the last
                // category.
                while (min!! < gameList.size) {
                    // The same adGameList instance is inserted at every ad slot. gameList is
                    // dataList itself, so insertions change dataList in place.
                    gameList.add(min!!, adGameList)
                    // If there is a max value, update min for the next ad placeholder
                    if (max != null) {
                        // Each step skips landingPosition categories plus the ad just inserted.
                        // For example, with landingPosition 2 and 5 categories, ads go in at 2 and
                        // then 5, giving 7 rows. The next min is 8, which is not below 7, so the
                        // loop ends.
                        min = min?.plus(max)
                    }
                }
            }
        }
        return gameList
    }


    /**
     * Initializes the ViewModel with the provided `GameRepository` and data URL.
     *
     * This function creates the `MainViewModel` instance using the ViewModel factory, passing in the
     * `GameRepository` and the data URL. The `mainViewModel` is then used to manage and interact with
     * the data provided by the repository. Nothing is done if the URL is null.
     *
     * @param gameRepository The repository that provides game data. It is used to load game-related data.
     * @param dataUrl The base URL of the data source, passed to the ViewModel factory.
     */
    private fun initViewModel(gameRepository: GameRepository, dataUrl: String?) {
        dataUrl?.let {
            mainViewModel = ViewModelProvider(
                this,
                MainViewModelFactory(gameRepository, it)
            )[MainViewModel::class.java]
        }
    }

    /**
     * Opens a shared game from a previously shared game link.
     *
     * This function takes a shared game link and a list of all game categories, looks up the first
     * category whose `categoryId` equals "all_games" (ignoring case), and opens the web view of the
     * first game in it whose id equals the link. If the game is not found, it displays a
     * "Game Not Found" message.
     *
     * @param sharedGameLink The link of the shared game to be opened.
     * @param allGamesList The list of all game categories, each containing game information.
     */
    private fun openSharedGame(sharedGameLink: String, allGamesList: ArrayList<GameList>) {
        var isGameFound = false
        // Filter game categories where the categoryId matches "all_games"
        val filteredGameList = ArrayList<GameList>()
        allGamesList.forEach { game ->
            if (game.categoryid.equals("all_games", ignoreCase = true)) filteredGameList.add(game)
        }

        // Find the shared game within the filtered categories
        if (filteredGameList.isNotEmpty()) {
            run breaking@{
                // Only the first category whose id is "all_games" is searched.
                filteredGameList[0].games.forEach { allGame ->
                    if (allGame.id == sharedGameLink) {
                        openGameWebView(allGame)
                        isGameFound = true
                        // This leaves run, which ends the forEach after the first match.
                        return@breaking
                    }
                }
            }

        }
        if (!isGameFound) {
            Toast.makeText(this, "Game Not Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Filters and removes games from the data list based on specific criteria.
     *
     * This function iterates through the list of games, removes games that do not have the "all" or "android" device tags,
     * removes disabled games (games where `enabled` is set to "false"), and removes any empty categories (those with no games).
     *
     * @return The filtered list of games.
     */
    private fun filterGames(): ArrayList<GameList> {
        val dataCopy = ArrayList<GameList>()
        // Only the outer list is copied. The removeAll calls below still change the games lists
        // inside the GameList objects shared with dataList.
        dataCopy.addAll(dataList)
        var index = 0
        while (index < dataCopy.size) {
            val unsupportedGames = dataCopy[index].games.filter { game ->
                !game.device.contains("all") && !game.device.contains("android")
            }
            // Only the exact string "false" removes a game; a null enabled value keeps it.
            val disabledGames = dataCopy[index].games.filter { game -> game.enabled == "false" }
            dataCopy[index].games.removeAll(unsupportedGames)
            dataCopy[index].games.removeAll(disabledGames)
            // The index advances only when nothing is removed, because removeAt shifts the next
            // category into the same index.
            if (dataCopy[index].games.isEmpty()) {
                dataCopy.removeAt(index)
            } else {
                index++
            }
        }
        return dataCopy
    }

    /**
     * Observes the `landingData` LiveData in the ViewModel and handles the response.
     *
     * This function sets up an observer on the `landingData` from the `mainViewModel`.
     * When the data changes, it calls the `handleData` function to process the new data.
     */
    private fun observeData() {
        // The observer is bound to this activity's lifecycle. Each new emission rebuilds the list
        // and replaces the adapter.
        mainViewModel.landingData.observe(this) {
            handleData(it)
        }
    }

    /**
     * Handles the response from the API and processes the game landing data.
     *
     * This function is called after receiving the response from the API. It checks if the data
     * is available and initializes the game list and related UI components. Specifically, it:
     * 1. Initializes the `data` variable with the game landing data.
     * 2. Stops the shimmer animation on the loading UI.
     * 3. Refreshes the game list to remove unwanted games.
     * 4. Rebuilds the data list with ad placeholders inserted.
     * 5. Sets up the `RecyclerView` to display the game categories.
     *
     * @param it The response from the API that contains the game landing data.
     */
    private fun handleData(it: GameLandingModel) {
        // Check if the response body contains data
        it.data?.let { landingData ->
            // Initialize the data variable with the landing data
            data = landingData
            // dataList is the list held by the landing data, so refreshList and resetDataList also
            // change data.gameList.
            dataList = data.gameList

            // Stop the shimmer animation
            val shimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer)
            // The shimmer stops only when data is present. A response without data leaves it
            // running and the list hidden.
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE

            // Refresh the list of games by excluding unwanted games
            refreshList()

            // Rebuild the data list with ad placeholders
            resetDataList()

            // Set up the RecyclerView to show game categories
            setupRecyclerView()
        }
    }

    /**
     * Sets up the `GameService` and initializes the `GameRepository`.
     *
     * This function retrieves the `baseURL` from the intent and uses it to create an instance of
     * the `GameService` interface. It then sets up the `GameRepository` with the service and
     * initializes the `ViewModel`.
     *
     * @see GameService
     * @see GameRepository
     */
    private fun setupService() {
        // Throws if the intent has no "baseURL" extra. url is therefore never null here, so
        // initViewModel always sets mainViewModel.
        url = intent.getStringExtra("baseURL")!!
        // Create an instance of the GameService interface using the Retrofit client
        val gameService = RetrofitClient.retrofit.create(GameService::class.java)

        // Initialize the GameRepository with the created service
        gameRepository = GameRepository(gameService)

        // Initialize ViewModel
        initViewModel(gameRepository, url)
    }

    /**
     * Records the URL traffic for the given game.
     *
     * This function logs game data using analytics if the game URL is available.
     *
     * @param game The game whose URL traffic needs to be recorded.
     */
    private fun recordUrl(game: String?) {
        // Nothing is recorded when gameName is null.
        if (game != null) {
            Analytics.trackUrl(game)
        }
    }

    /**
     * Opens a web view to display the game details.
     *
     * This function records the game's URL traffic for analytics purposes and launches the
     * `GameWebViewActivity` to display the game's web view.
     *
     * @param game The game to be displayed in the web view.
     */
    private fun openGameWebView(game: Games) {
        // The analytics call receives gameName, not a URL.
        recordUrl(game.gameName)
        val intent = Intent(this@GameLandingActivity, GameWebViewActivity::class.java)
        // Passing Games as an extra requires it to be Parcelable or Serializable.
        intent.putExtra("gameData", game)
        startActivity(intent)
    }

    /**
     * Sets up the back button click listener.
     *
     * Clicking the back button closes the current activity.
     */
    private fun setupBackButton() {
        val backButton = findViewById<ImageView>(R.id.iv_back_btn)
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Resets the `dataList` by inserting advertisements (Ads).
     *
     * This function calls `insertAds()` to modify the `dataList` to include any necessary
     * advertisements and updates `dataList` with these changes.
     */
    private fun resetDataList() {
        val tempList = insertAds()
        // tempList is the same object as the old dataList, so a fresh list is assigned before
        // copying; clearing the old reference instead would empty tempList before addAll runs. The
        // clear() on the new list has no effect.
        dataList = ArrayList()
        dataList.clear()
        dataList.addAll(tempList)
    }

    /**
     * Refreshes the game list by filtering out disabled or device-incompatible games.
     *
     * This function performs the following steps:
     * 1. Calls `filterGames()` to remove disabled games and games incompatible with the current device.
     * 2. If a shared game link is present in the intent, opens the corresponding game's web view using `openSharedGame()`.
     * 3. Clears the existing `dataList` and populates it with the filtered game list.
     */
    private fun refreshList() {
        val tempList = filterGames()
        if (intent != null) {
            val sharedGameLink = intent.getStringExtra("sharedid")
            if (!sharedGameLink.isNullOrEmpty()) {
                // The search runs on the filtered list, so disabled or unsupported games report as
                // not found. The web view opens before this list is shown.
                openSharedGame(sharedGameLink, tempList)
                intent.removeExtra("sharedid")
            }
        }
        // tempList is a separate ArrayList, so clearing dataList does not empty it.
        dataList.clear()
        dataList.addAll(tempList)
    }

    /**
     * Applies the appropriate language settings based on the provided intent.
     *
     * This function checks for a language code in the intent and applies it to the resources'
     * configuration, ensuring that the app's UI is displayed in the selected language.
     */
    private fun applyLanguage() {
        // Check if the intent contains a language setting
        val lang = intent.getStringExtra("language")

        // If a language is provided, apply it
        if (lang != null) {
            val locale = Locale(lang)  // Create a locale object with the provided language
            // This changes the default locale for the whole process, not only this activity.
            Locale.setDefault(locale)  // Set the default locale
            val config = resources.configuration  // Get the current configuration
            // Set the layout direction depending on the locale (e.g., for RTL languages)
            config.setLayoutDirection(locale)
            config.setLocale(locale)  // Set the locale in the configuration
            // Update the resources to reflect the new language configuration
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    /**
     * Sets up the `RecyclerView` with the game list and ad configuration.
     *
     * This function performs the following steps:
     * 1. Retrieves the ad data from the `data` object.
     * 2. Creates a `Bundle` and, if ad data exists, stores the `adUnitId` and `categoryPosition` in the bundle.
     * 3. Creates a `GameAdapter` and passes the bundle of ad information and the game list to it.
     * 4. Makes the `RecyclerView` visible.
     * 5. Sets the `LinearLayoutManager` for vertical scrolling.
     * 6. Assigns the adapter to the `RecyclerView`.
     */
    private fun setupRecyclerView() {
        // Retrieve the advertisement details from the data object
        val ads = data.ads
        val bundle = Bundle()
        if (ads != null) {
            // Add adUnitId and categoryPosition to the bundle if ads data is available
            bundle.putString("adUnitId", ads.adUnitId)
            // The "adCategoryPosition" key is absent when categoryPosition is null, while
            // "adUnitId" is always written when ads exist.
            ads.adCategoryPosition?.let { bundle.putInt("adCategoryPosition", it) }
        }

        // Get the list of games
        val gameList = dataList

        // Create an adapter for the RecyclerView and pass the bundle and game list
        val adapter = GameAdapter(bundle, gameList)

        // Get the RecyclerView instance
        val mainRecyclerView = findViewById<RecyclerView>(R.id.rv_gameLanding)

        // Make the RecyclerView visible
        mainRecyclerView.visibility = View.VISIBLE

        // Set the LinearLayoutManager for the RecyclerView (vertical layout)
        mainRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Attach the adapter to the RecyclerView
        mainRecyclerView.adapter = adapter
    }

    /**
     * Customizes the status bar and navigation bar colors.
     *
     * This function changes the colors of the status bar and navigation bar to match the app's theme.
     * It sets the status bar color to `itgg_toolbar` and the navigation bar color to `itgg_black`.
     */
    private fun applyStatusBarColors() {
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.itgg_toolbar)
        window.navigationBarColor =
            ContextCompat.getColor(this, R.color.itgg_black)
    }

    /**
     * Called when the activity is first created.
     *
     * This function applies language settings, sets up the layout, initializes the game service
     * and ViewModel, observes the landing data, applies the bar colors and handles the back button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply language settings from the provided intent
        applyLanguage()

        // Set the content view for the activity
        setContentView(R.layout.activity_game_landing)

        // This must come before observeData, which reads the lateinit mainViewModel.
        setupService()
        observeData()
        applyStatusBarColors()
        setupBackButton()
    }

}
