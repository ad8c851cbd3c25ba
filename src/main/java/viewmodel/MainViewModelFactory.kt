/*
 * Builds MainViewModel with the given repository and URL whatever class is requested, so it only
 * suits MainViewModel.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.GameRepository

class MainViewModelFactory(private val repository: GameRepository, private val url: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(repository, url) as T
}
