package com.drarotor.webservice;

import com.drarotor.vo.ApiError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful reply's body to onSuccess. An unsuccessful reply, an
 * empty body or a failed call goes to onFailure, which passes it on to onError unless overridden.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public void onFailure(ApiError apiError) {
        onError(apiError);
    }

    public void onError(ApiError apiError) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailure(new ApiError(response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(new ApiError(t.getMessage()));
    }
}
