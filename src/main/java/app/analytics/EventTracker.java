/*
 * Declares an event-logging contract: implementations hold a parameter map and a timestamp, log
 * named events with a value, and set user properties.
 */
package app.analytics;

import java.util.Map;

public interface EventTracker {

    void setParams(Map<String, ? extends Object> params);

    long getTimestamp();

    Map<String, Object> getParams();

    void logEvent(final Map<?, ?> params,
                  final boolean tpmEvent,
                  final String eventName,
                  final String value);

    void setUserProperty(final String key, final String value);

}
