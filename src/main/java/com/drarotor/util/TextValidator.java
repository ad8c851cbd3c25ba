package com.drarotor.util;

/**
 * Checks on texts received from outside.
 */
public class TextValidator {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
