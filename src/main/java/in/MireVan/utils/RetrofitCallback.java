/*
 * Turns Retrofit's untyped callback into the app's Callback. A successful body goes to onSuccess,
 * and every other outcome becomes exactly one onError call with an ErrorCodes value. The exception
 * is an error body with several keys, which gives one onError per key. Subclasses can override
 * onResponse or onFailure but must call super for the caller to hear anything.
 */
package in.MireVan.utils;

import com.google.gson.JsonParseException;

import in.MireVan.headlines.R;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Response;
import retrofit.Retrofit;

abstract class RetrofitCallback<T> implements retrofit.Callback {

    private Callback callback;

    RetrofitCallback(Callback<T> callback) {
        this(callback, null);

    }

    RetrofitCallback(Callback<T> callback, Class t) {
        this.callback = callback;
    }


    @Override
    public void onResponse(Response response, Retrofit retrofit) {
        if (response.isSuccess()) {
            callback.onSuccess(response.body());

        } else {
            // Codes 400, 401 and any other unlisted code parse the error body. A 404 becomes
            // INTERNAL_SERVER_ERROR with an empty message, and 435 asks the user to log in again.
            switch (response.code()) {
                case 400:
                case 401:

                    parseData(response);
                    break;
                case 404:
                    callback.onError("", ErrorCodes.INTERNAL_SERVER_ERROR);
                    break;
                case 435: // custom http code
                    callback.onError("Login Again to continue", ErrorCodes.USER_LOGIN_REQ);
                    break;
                default:
                    parseData(response);
                    break;
            }

        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (t instanceof IOException) {
            // A network IOException passes a string resource id rather than message text, so the
            // caller has to resolve it.
            callback.onError(R.string.NO_INTERNET, ErrorCodes.NO_NETWORK);
        } else if (t instanceof JsonParseException) {
            callback.onError(t.getMessage(), ErrorCodes.INTERNAL_SERVER_ERROR);
        } else {
            callback.onError(t.getMessage(), ErrorCodes.UNKOWNN_ERROR);

        }
    }

    /**
     * For {"error_message":"Bad id"} this makes one BAD_INPUT call with "Bad id". For
     * {"error_message":{"a":["x","y"],"b":["z"]}} it makes two calls, "x\ny" and "z". A missing or
     * non-object error_message throws JSONException, which is reported as INTERNAL_SERVER_ERROR.
     */
    void parseData(Response response) {

        String responseJSON;
        JSONObject jsonObject;
        try {
            // string() reads the error body in full.
            responseJSON = response.errorBody().string();
            jsonObject = new JSONObject(responseJSON);
            final Object error_messageObj = jsonObject.opt("error_message");
            if (error_messageObj instanceof String) {
                callback.onError(jsonObject.getString("error_message"), ErrorCodes.BAD_INPUT);
            } else {
                JSONObject error_message = jsonObject.getJSONObject("error_message");
                Iterator<String> iter = error_message.keys();
                while (iter.hasNext()) {
                    String key = iter.next();

                    JSONArray optJSONArray = error_message.optJSONArray(key);
                    String errorMsg = "";
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        errorMsg = errorMsg + optJSONArray.getString(i);
                        if (i != optJSONArray.length() - 1) {
                            errorMsg = errorMsg + "\n";
                        }
                    }
                    callback.onError(errorMsg, ErrorCodes.BAD_INPUT);
                }
            }
        } catch (IOException | JSONException e) {
            callback.onError(R.string.INTERNAL_SERVER_ERROR, ErrorCodes.INTERNAL_SERVER_ERROR);
        }

    }

}
