package com.drarotor.util;

/**
 * Told when the share screen has been handed over and the caller can close.
 */
public interface ShareDismissListener {
    void onDismiss();
}
