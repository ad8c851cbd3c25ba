package com.drarotor.base;

/**
 * A fragment that hosts the app's pages and can go back from the one shown.
 */
public interface MainHost {
    void goBack();
}
