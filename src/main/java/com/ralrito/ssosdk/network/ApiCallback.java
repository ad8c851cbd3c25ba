/*
 * Reduces Retrofit's callback to two outcomes for subclasses, onSuccess and onError.
 */
package com.ralrito.ssosdk.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a call's body to onSuccess; a 401 arrives as "HTTP_UNAUTHORIZED", other failures as the server's message. */
public abstract class ApiCallback<T> implements Callback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(String errorMsg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx response with an empty body, such as a 204, does not count as success. It falls
        // through to the else branch and reports the HTTP reason phrase.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onError("HTTP_UNAUTHORIZED");
        } else {
            String message = response.message();
            try {
                // Any failure while reading the error body is swallowed, whether there is no body,
                // the text is not JSON, or neither key is present. The reason phrase read above is
                // then kept as the message.
                JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                // statusMessage is preferred and status_message is the fallback; for example
                // {"status_message":"Invalid OTP"} yields Invalid OTP.
                message = error.get(error.has("statusMessage") ? "statusMessage" : "status_message").getAsString();
            } catch (Exception ignored) {
            }
            onError(message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network and conversion failures arrive here; String.valueOf turns a null message into
        // the text null.
        onError(String.valueOf(t.getMessage()));
    }
}
