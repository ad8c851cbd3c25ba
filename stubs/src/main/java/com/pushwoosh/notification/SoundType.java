// Stand-in for the Pushwoosh SDK's SoundType.
package com.pushwoosh.notification;

public enum SoundType { DEFAULT_MODE, NO_SOUND, ALWAYS }
