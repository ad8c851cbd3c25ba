/*
 * Builds a Retrofit service in its constructor, using Gson with identity field names and OkHttp
 * with one pass-through interceptor, and stores it in a static field. Each of its two methods
 * enqueues an asynchronous call with the caller's query map. Results go through RetrofitCallback,
 * which passes bodies or mapped errors to the caller's Callback.
 */
package in.MireVan.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

abstract class RestClient implements INetworkClient {

    /**
     * Static and shared, so each new instance rebuilds the service and replaces it for all
     * instances.
     */
    private static APIInterface networkService;

    RestClient() {

        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
        // Rebuilds each request with no changes and passes it on down the chain.
        Interceptor loggingInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestbuilder = chain.request().newBuilder();
                return chain.proceed(requestbuilder.build());
            }
        };

        OkHttpClient builder = new OkHttpClient();
        builder.interceptors().add(loggingInterceptor);

        String TABOOLA_BASE_URL = "https://api.taboola.com/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TABOOLA_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder)
                .build();

        networkService = retrofit.create(APIInterface.class);
    }

    @Override
    public void getTablooaRecommendation(HashMap<String, String> urlMap, final Callback<Taboola> recommendationcallback) {
        Call<Taboola> recommendation = networkService.getTaboola(urlMap);
        recommendation.enqueue(new RetrofitCallback<Taboola>(recommendationcallback) {

            @Override
            public void onResponse(retrofit.Response response, Retrofit retrofit) {
                if(response.isSuccess()) {
                    if (response.body() instanceof Taboola) {
                      Log.e("Response", response.toString());
                    }
                }
                super.onResponse(response, retrofit);

            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                android.util.Log.e("Failure", t.toString());
            }
        });

    }

    @Override
    public void setTablooaVisibility(HashMap<String, String> urlMap, final Callback<Object> callBack) {
        // The body type is Object, so Gson decodes it into its generic form and the caller
        // receives that unchanged.
        Call<Object> recommendationVisibility = networkService.setTaboolaVisibility(urlMap);
        recommendationVisibility.enqueue(new RetrofitCallback<Object>(callBack) {


            @Override
            public void onResponse(retrofit.Response response, Retrofit retrofit) {
                if(response.isSuccess()) {
                    Log.e("Response", response.toString());
                }
                super.onResponse(response, retrofit);

            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                android.util.Log.e("Failure", t.toString());
            }
        });
    }
}
