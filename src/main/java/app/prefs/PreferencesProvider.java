/*
 * Returns Android SharedPreferences by name, leaving how they are obtained to implementations.
 */
package app.prefs;

import android.content.SharedPreferences;

public interface PreferencesProvider {
    SharedPreferences getPreferences(String name);
}
