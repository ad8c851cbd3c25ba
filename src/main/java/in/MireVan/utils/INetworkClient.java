/*
 * Declares two calls that take string-map parameters and deliver results through a Callback, not a
 * return value.
 */
package in.MireVan.utils;

import java.util.HashMap;

@SuppressWarnings("javadoc")
public interface INetworkClient {

    void setTablooaVisibility(HashMap<String, String> parameters, Callback<Object> callback);

    void getTablooaRecommendation(HashMap<String, String> parameters, Callback<Taboola> callback);
}
