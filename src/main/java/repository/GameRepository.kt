/*
 * Passes the games request for a given URL straight to GameService.
 */
package repository

import com.ralrito.itggaming.gameLanding.api.apiService.GameService

class GameRepository(private val gameService: GameService) {
    suspend fun getGames(url: String) = gameService.getGames(url)
}
