package com.drarotor.util;

/**
 * Told before an expandable text view toggles; trimmed is true when the text is about to expand.
 */
public interface OnExpandedListener {
    void onExpanded(boolean trimmed);
}
