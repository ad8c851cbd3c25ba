/*
 * Declares a Retrofit GET whose full URL is supplied per call, delivering the landing model
 * through a coroutine continuation.
 */
package com.ralrito.itggaming.gameLanding.api.apiService;

import app.landing.GameLandingModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GameService {
    @GET
    Object getGames(@Url String apiUrl, Continuation<? super Response<GameLandingModel>> continuation);
}
