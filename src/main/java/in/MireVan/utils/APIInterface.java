/*
 * Retrofit service with two GET calls. Each method's map entries are sent as URL query parameters;
 * the first call parses a typed response and the second leaves the response as Object.
 */
package in.MireVan.utils;

import java.util.Map;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface APIInterface {

	@GET("1.2/json/drarotor-aajtakapp/recommendations.get")
	Call<Taboola> getTaboola(@QueryMap Map<String, String> request);

	@GET("1.2/json/drarotor-aajtakapp/recommendations.notify-visible")
	Call<Object> setTaboolaVisibility(@QueryMap Map<String, String> request);

	
}
