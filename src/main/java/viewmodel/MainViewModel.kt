/*
 * Fetches the games landing data once when the view model is created and publishes it through
 * read-only LiveData.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.landing.GameLandingModel
import kotlinx.coroutines.launch
import repository.GameRepository

class MainViewModel(private val repository: GameRepository, private val url: String) : ViewModel() {
    private val data = MutableLiveData<GameLandingModel>()
    val landingData: LiveData<GameLandingModel> get() = data

    init {
        viewModelScope.launch {
            try {
                val response = repository.getGames(url)
                // A null body, as in an error response, leaves landingData without a value; thrown
                // errors are only logged.
                response.body()?.let { data.value = it }
            } catch (e: Exception) {
                Log.d("MainViewModel", e.toString())
            }
        }
    }
}
