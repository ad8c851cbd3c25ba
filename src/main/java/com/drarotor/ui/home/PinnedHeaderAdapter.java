package com.drarotor.ui.home;

/**
 * Adapter of a PinnedHeaderExpListView: fills the pinned header for a group, at the given alpha
 * (0-255).
 */
public interface PinnedHeaderAdapter {

    int getGroupCount();

    void configurePinnedHeader(android.view.View header, int groupPosition, int alpha);
}
