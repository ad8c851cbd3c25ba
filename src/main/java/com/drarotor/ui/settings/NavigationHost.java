package com.drarotor.ui.settings;

/**
 * A fragment that opens the settings' sub-pages by their label.
 */
public interface NavigationHost {
    void openPage(int position, String label);
}
