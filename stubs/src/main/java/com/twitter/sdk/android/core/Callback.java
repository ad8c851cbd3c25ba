// Stand-in for Twitter Kit's Callback: a Retrofit callback split into success and failure.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
  public abstract void success(Result<T> result);

  public abstract void failure(TwitterException exception);

  @Override
  public final void onResponse(Call<T> call, Response<T> response) {
    // Failed responses give a plain TwitterException here, where Twitter Kit passes a
    // TwitterApiException.
    if (response.isSuccessful()) success(new Result<>(response.body(), response));
    else failure(new TwitterException("HTTP " + response.code()));
  }

  @Override
  public final void onFailure(Call<T> call, Throwable t) {
    failure(new TwitterException(t.getMessage()));
  }
}
