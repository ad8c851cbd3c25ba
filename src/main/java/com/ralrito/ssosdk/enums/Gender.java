/*
 * Gender choices of a profile edit, sent by Gson under their constant names.
 */
package com.ralrito.ssosdk.enums;

public enum Gender {
    MALE, FEMALE, OTHER
}
