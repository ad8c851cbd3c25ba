/*
 * Receives the outcome of a configuration fetch: the HTTP response, or an error.
 */
package app.config;

import com.taboola.lightnetwork.protocols.http.HttpResponse;

public interface ConfigCallback {
    void onResponse(HttpResponse response);
    void onConfigError(ConfigError error);
}
